/*
 * Shows a two-tab pager, "收藏" and "点赞", with each tab backed by a GuideLikeFragment.
 * TabLayoutMediator calls onConfigureTab once per position to build each tab's custom view. The
 * selection listener then shows the underline on the selected tab and hides it on the others. On
 * pause, the activity stores a fixed page address in enterUrl.
 */
package com.demo.guide.activity

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.CommVpActivityAdapter
import com.demo.guide.R
import com.demo.guide.databinding.ActivityGuideLikeFavoriteBinding
import com.demo.guide.databinding.ItemGuideTabViewBinding
import com.demo.guide.fragment.GuideLikeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class GuideLikeFavoriteActivity : BaseBindActivity<ActivityGuideLikeFavoriteBinding>(),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

    private val tabList = arrayOf("收藏", "点赞")
    private val fragmentList = mutableListOf<Fragment>()

    override fun init() {
        // Argument "1" goes with the first tab and "0" with the second; this order must match
        // tabList.
        fragmentList.add(GuideLikeFragment.newInstance("1"))
        fragmentList.add(GuideLikeFragment.newInstance("0"))
        binding.guideLikeFavorVp.adapter = CommVpActivityAdapter(fragmentList, this)
        binding.guideLikeFavorTab.addOnTabSelectedListener(this)
        TabLayoutMediator(
            binding.guideLikeFavorTab,
            binding.guideLikeFavorVp,
            this
        ).attach()
    }

    /**
     * customView!! relies on onConfigureTab having set the view; a tab without one would throw
     * here.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        ItemGuideTabViewBinding.bind(tab?.customView!!).apply {
            tabViewLine.visibility = View.VISIBLE
            tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        ItemGuideTabViewBinding.bind(tab?.customView!!).apply {
            tabViewLine.visibility = View.INVISIBLE
            tabViewLine.setBackgroundResource(0)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Only position 0 starts with a visible underline, because the first tab is selected
     * initially. The bottom margin is forced to 0.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        ItemGuideTabViewBinding.inflate(layoutInflater).apply {
            tabViewTv.text = tabList[position]
            tabViewLine.visibility =
                if (position == 0) View.VISIBLE else View.INVISIBLE
            (tabViewLine.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
            tabViewLine.setBackgroundResource(R.drawable.shap_3897f9_4)
            tab.customView = root
        }
    }

    override fun initBindData() {
    }


    /**
     * Each time the activity pauses, the inherited enterUrl is assigned a fixed page address
     * before the base onPause runs.
     */
    override fun onPause() {
        enterUrl =
            "https://www.guide-portal.example/upload_files/new_upload_files/medical_guidelines/#/Index/Mylike"
        super.onPause()
    }

}
