/*
 * Like the activity variant, but tied to a host fragment's lifecycle. Each page returns the
 * prebuilt fragment at that index.
 */
package com.demo.common.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommVpAdapter(
    val fragmentList: List<Fragment>,
    val fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
