/*
 * Shows two collection pages in a view pager with swiping turned off, and uses a radio group to
 * choose between them. init builds the fragment list and attaches the adapter. initBindData sets
 * up the title bar and connects the radio group to the pager's current item. The back image closes
 * the activity.
 */
package com.example.examination_study.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.databinding.ActivityMyCollectBinding
import com.example.examination_study.fragment.mycollect.ColllectCommentFragment
import com.example.examination_study.fragment.mycollect.ColllectQBFragment
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter

class MyCollectActivity : BaseBindActivity<ActivityMyCollectBinding>(), View.OnClickListener {

    var mFragmentList: MutableList<Fragment> = ArrayList()
    lateinit var mFragmentAdapter: MyFragmentStateAdapter
    lateinit var tow: ColllectCommentFragment
    lateinit var one: ColllectQBFragment

    override fun init() {

        tow = ColllectCommentFragment()
        one = ColllectQBFragment()
        // The order of adds sets the page indexes: one is page 0 and tow is page 1, which are the
        // indexes the radio listener selects.
        mFragmentList.add(one)
        mFragmentList.add(tow)
        mFragmentAdapter = MyFragmentStateAdapter(this, mFragmentList)
        binding.collectHome.offscreenPageLimit = 2
        binding.collectHome.adapter = mFragmentAdapter
        // Because swiping is turned off, only the radio group can change the visible page.
        binding.collectHome.isUserInputEnabled = false
    }




    override fun initBindData() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.text = "我的收藏"

        // Both listener arguments are ignored and only myCollecPl is checked. When it is checked
        // the pager shows page 1. Any other checked button, or none at all, shows page 0.
        binding.myCollecType.setOnCheckedChangeListener { _, _ ->
            if (binding.myCollecPl.isChecked) {
                binding.collectHome.setCurrentItem(1)
            } else {
                binding.collectHome.setCurrentItem(0)
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun onClick(v: View?) {
        // Only the title bar's back image is handled. Clicks on any other view do nothing.
        if (v == binding.title.titleBackImg) {
            finish()
        }
    }
}
