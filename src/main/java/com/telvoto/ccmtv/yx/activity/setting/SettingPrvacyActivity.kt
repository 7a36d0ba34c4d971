/*
 * A privacy settings screen with two kinds of rows. The phone, location, camera and file rows each
 * call JumpPermissionManagement.GoToSetting with this activity. Four rule links each open the web
 * page screen with the same heading and a privacy policy address that differs only in its type
 * query value. The title is set and all listeners are bound in initWidget, after the base setup.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity

class SettingPrvacyActivity : BaseActivity() {
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_prvacy_1)
        findViewById<LinearLayout>(R.id.rl_phone).setOnClickListener {
            // The four permission rows make the same call, so which row was tapped is not passed
            // on.
            JumpPermissionManagement.GoToSetting(this)
        }
        findViewById<TextView>(R.id.tv_guize1).setOnClickListener {
            // The rule links share one title string. Only the type number in the address tells the
            // pages apart, and the links tv_guize1 to tv_guize4 use types 1, 3, 5 and 4 in that
            // order.
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                putString("url", "http://www.medsite.example/do/appandroid/apptemplete/privacyPolicy/index.php?type=1")
                putString("title", getString(R.string.label_prvacy_2))
            })
        }
        findViewById<LinearLayout>(R.id.rl_position).setOnClickListener {
            JumpPermissionManagement.GoToSetting(this)
        }
        findViewById<LinearLayout>(R.id.rl_carmer).setOnClickListener {
            JumpPermissionManagement.GoToSetting(this)
        }
        findViewById<LinearLayout>(R.id.rl_file).setOnClickListener {
            JumpPermissionManagement.GoToSetting(this)
        }

        findViewById<TextView>(R.id.tv_guize2).setOnClickListener {
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                putString("url", "http://www.medsite.example/do/appandroid/apptemplete/privacyPolicy/index.php?type=3")
                putString("title", getString(R.string.label_prvacy_2))
            })
        }
        findViewById<TextView>(R.id.tv_guize3).setOnClickListener {
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                putString("url", "http://www.medsite.example/do/appandroid/apptemplete/privacyPolicy/index.php?type=5")
                putString("title", getString(R.string.label_prvacy_2))
            })
        }
        findViewById<TextView>(R.id.tv_guize4).setOnClickListener {
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                putString("url", "http://www.medsite.example/do/appandroid/apptemplete/privacyPolicy/index.php?type=4")
                putString("title", getString(R.string.label_prvacy_2))
            })
        }
    }

    /**
     * 返回当前视图
     */
    override fun getContentLayoutId() = R.layout.activity_setting_prvacy
}
