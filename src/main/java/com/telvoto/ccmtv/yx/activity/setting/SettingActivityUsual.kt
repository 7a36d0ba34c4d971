/*
 * A settings screen that shows the disk size of the AR image folder and opens the playback and
 * download screen, the AR asset manager, or a web page with the integral rules. initWidget sets
 * the title, then initView measures the folder once, and initListener binds the three rows.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.DataCleanManager
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.BofangAndDownActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import java.io.File

class SettingActivityUsual : BaseActivity() {
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_setting_1)
        initView()
        initListener()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        // The folder is created when absent so that getCacheSize is given an existing directory to
        // measure.
        var path: File = File("${Urls.ccmtvapp_basesdcardpath}" + "/arImage")
        if (!path.exists()) {
            path.mkdirs()
        }
        var size: String? = null
        // If measuring throws, the trace is printed and size stays null, and that null is what the
        // text view receives.
        try {
            size = DataCleanManager.getCacheSize(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<TextView>(R.id.tv_arcache).text = size
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        findViewById<LinearLayout>(R.id.my_bofanganddown).setOnClickListener {
            runActivity(mContext, BofangAndDownActivity::class.java)
        }

        findViewById<LinearLayout>(R.id.my_arassert).setOnClickListener {
            runActivity(mContext,ARAssertManagerActivity::class.java)
        }

        findViewById<LinearLayout>(R.id.layout_Integral_rules).setOnClickListener {
            // The heading and address are passed under the "title" and "url" keys, with the
            // address taken from Urls.
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                this.putString("title", getString(R.string.label_setting_33))
                this.putString("url", Urls.integral_rules)
            })
        }

    }


    /**
     * 返回当前布局
     */
    override fun getContentLayoutId() = R.layout.activity_setting_usual
}
