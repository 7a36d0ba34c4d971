/*
 * Hosts the circulation-opinions screen by showing either the options list fragment or the chart
 * fragment in fl_container for the same wid. mCurrentFragment records which one is on screen, so
 * the title-bar image action can swap to the other. initView shows the list first.
 */
package com.telvoto.cloudlibrary.activity.circulationOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.fragment.learningtask.circulationOptions.AuditOptionsChartFragment
import com.telvoto.cloudlibrary.fragment.learningtask.circulationOptions.AuditOptionsFragment

class AuditCirculationOptionsActivity : BaseActivity() {
    private var mCurrentFragment: Fragment? = null

    companion object {
        const val WID_KEY = "WID_KEY"
    }

    private var wid: String = ""

    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.apply {
            // The string template turns a missing key into the text "null", so wid never holds a
            // Kotlin null.
            wid = "${bundle.getString(WID_KEY)}"
        }
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_audit_circulation_optionss
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("流转意见")

        // Toggles between the options list and the chart view
        titleBar.addAction(object : CommonTitleBar.ImageAction(R.mipmap.ic_audit_circulation) {
            override fun performAction(view: View?) {

                // If mCurrentFragment is the chart or is null, the else branch shows the list.
                // Each swap builds a new instance, and replace drops the old one.
                if (mCurrentFragment is AuditOptionsFragment) {
                    supportFragmentManager.beginTransaction().replace(R.id.fl_container, AuditOptionsChartFragment.newInstance(wid).apply { mCurrentFragment = this }).commit()
                } else {
                    supportFragmentManager.beginTransaction().replace(R.id.fl_container, AuditOptionsFragment.newInstance(wid).apply { mCurrentFragment = this }).commit()
                }
            }
        })
    }


    override fun initWidget() {
        super.initWidget()

        initView()
    }

    /**
     * Public so code holding this activity can change the heading after setup.
     */
    fun updateTitle(title: String) {
        titleBar.setTitle(title)
    }

    private fun initView() {


        // Setting mCurrentFragment here makes the first tap on the action open the chart.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, AuditOptionsFragment.newInstance(wid).apply { mCurrentFragment = this }).commit()

    }
}
