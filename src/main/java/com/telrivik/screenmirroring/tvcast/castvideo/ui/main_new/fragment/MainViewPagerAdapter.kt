/*
 * Builds a view pager with exactly one page, an AudioScreenFragment. The fragment manager creates
 * and keeps the fragment instances.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.AudioScreenFragment

class MainViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * The pager asks for positions 0 up to this count minus one, so only position 0 is ever
     * requested.
     */
    override fun getCount(): Int {
        return 1
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            AudioScreenFragment()
        } else {
            AudioScreenFragment()
        }
    }
}
