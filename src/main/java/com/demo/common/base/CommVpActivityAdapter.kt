/*
 * Serves a fixed, prebuilt fragment list to a ViewPager2 hosted by an activity. The page count is
 * the list size, and each position maps straight to a list index.
 */
package com.demo.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommVpActivityAdapter(
    val fragmentList: List<Fragment>,
    val fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
