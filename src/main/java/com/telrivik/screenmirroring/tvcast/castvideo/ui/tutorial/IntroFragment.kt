/*
 * Builds tutorial pages that keep their layout id in the arguments bundle, which the system keeps,
 * so a recreated page inflates the same layout.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * One tutorial page: shows the layout it was created with.
 */
class IntroFragment : Fragment() {

    /**
     * requireArguments throws when the fragment was not made by newInstance, since it then has no
     * arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false)

    companion object {
        private const val KEY_LAYOUT = "layout"

        fun newInstance(@LayoutRes layout: Int): Fragment = IntroFragment().apply {
            arguments = Bundle().apply { putInt(KEY_LAYOUT, layout) }
        }
    }
}
