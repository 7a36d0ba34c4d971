/*
 * Shows the HomeQuestionBankFragment and HomeQuestionMeFragment pages in a view pager with swiping
 * turned off. The pages are reached through myLineView2, which is bound to the pager.
 */
package com.example.examination_study.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.databinding.ActivityHomeMainBinding
import com.example.examination_study.fragment.HomeQuestionBankFragment
import com.example.examination_study.fragment.HomeQuestionMeFragment
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter

class HomeMainActivity : BaseBindActivity<ActivityHomeMainBinding>(), View.OnClickListener {
    private lateinit var QBFrag: HomeQuestionBankFragment
    private lateinit var QBMe: HomeQuestionMeFragment


    /*
        tab栏 位置
     */
    var currentItemPosition: Int = 0

    var fragmentList: MutableList<Fragment> = java.util.ArrayList()

    /**
     * The adapter keeps this same list object, which initBindData fills later, so both fragments
     * must be added before the adapter is set on the pager.
     */
    val adapter = MyFragmentStateAdapter(this, fragmentList)

    override fun init() {

    }

    override fun initBindData() {
        QBFrag = HomeQuestionBankFragment()
        QBMe = HomeQuestionMeFragment()


        fragmentList.add(HomeQuestionBankFragment.newInstance())
        fragmentList.add(HomeQuestionMeFragment.newInstance())


        binding.viewPager.adapter = adapter
        binding.myLineView2.setUpWithViewPager(binding.viewPager)
        // Swiping is turned off, so users cannot drag between the pages.
        binding.viewPager.isUserInputEnabled = false
        // With only two pages, a limit of 2 keeps both pages built instead of recreating them on
        // each switch.
        binding.viewPager.offscreenPageLimit = 2


    }

    override fun onClick(v: View?) {

    }

}
