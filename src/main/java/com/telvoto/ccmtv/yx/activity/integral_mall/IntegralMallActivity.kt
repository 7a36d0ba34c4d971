/*
 * An integral mall screen with three tabs, each a MedicalInformationFragment built with index 0, 1
 * or 2, which the sliding tab layout binds to the view pager. A record link opens
 * IntegralRecordActivity. updateIntegral is public, and it both shows a new total and saves it
 * through Utils.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import androidx.fragment.app.Fragment

import com.flyco.tablayout.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.integralMall.MedicalInformationFragment

import kotlinx.android.synthetic.main.activity_integral_mail.*

class IntegralMallActivity : BaseActivity() {

    private val titles = arrayOf("礼品卡", "医学资料", "日常用品")

    private val mFragmentList = ArrayList<Fragment>()

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("积分商城")
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_integral_mail
    }

    override fun initWidget() {
        super.initWidget()

        initListener()

        initTab()
    }

    private fun initListener() {
        tv_record.setOnClickListener {
            runActivity(mContext, IntegralRecordActivity::class.java)
        }
    }

    private fun initTab() {

        // Fragments are added in the same order as titles, because the tab layout pairs each title
        // with a fragment by position.
        mFragmentList.add(MedicalInformationFragment.newInstance(0)) // 礼品卡

        mFragmentList.add(MedicalInformationFragment.newInstance(1)) // 医学资料

        mFragmentList.add(MedicalInformationFragment.newInstance(2)) // 日常用品

        (mTabLayout as SlidingTabLayout).setViewPager(mViewPager, titles, this, mFragmentList)

    }

    // The shown total and the saved total come from the same string, so the two stay in step.
    fun updateIntegral(totalIntegral: String) {
        tv_total_integral.text = totalIntegral
        Utils.saveTotalIntegral(totalIntegral)
    }

}
