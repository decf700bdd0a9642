/*
 * Supplies the guide pager with one fragment per entry in layout_2, each built by
 * GuideFragment.newInstance from that layout id. The page count is the array's size, which is
 * four.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.R

class GuideAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val layout_2 = arrayOf(
        R.layout.layout_guide1,
        R.layout.layout_guide2,
        R.layout.layout_guide3,
        R.layout.layout_guide4

    )

    override fun createFragment(position: Int): Fragment {
        // Position indexes layout_2 directly and stays in range because getItemCount returns its
        // size.
        return GuideFragment.newInstance(layout_2[position])
    }

    override fun getItemCount(): Int {
        return layout_2.size
    }
}
