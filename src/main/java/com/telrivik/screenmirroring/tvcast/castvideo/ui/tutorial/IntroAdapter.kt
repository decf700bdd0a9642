/*
 * Supplies a ViewPager2 with four tutorial pages, each an IntroFragment built from the layout
 * resource that sits at the page's index in layout2.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrivik.screenmirroring.tvcast.castvideo.R

class IntroAdapter(fragmentManager: FragmentManager, lifeCycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifeCycle) {

    private val layout2 = arrayOf(
        R.layout.layout_intro1,
        R.layout.layout_intro2,
        R.layout.layout_intro3,
        R.layout.layout_intro4,
    )

    /**
     * This fixed count has to match the size of layout2. A larger count would make createFragment
     * read past the end of the array.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return IntroFragment.newInstance(layout2[position])
    }
}
