/*
 * A settings screen that turns three rows into navigation: two open the web page screen with a
 * heading and address packed in a Bundle, and one opens the privacy settings screen. initWidget
 * runs the base setup, sets the title, then calls initView and initListener in that order.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.os.Bundle
import android.widget.LinearLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity

class SettingActivitySafePrivacy : BaseActivity() {
    /**
     * 返回当前布局
     */
    override fun getContentLayoutId() = R.layout.activity_setting_safe_privacy

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_setting_1)
        initView()
        initListener()
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        findViewById<LinearLayout>(R.id.layout_privacy_guide).setOnClickListener {
            // The heading and page address go to the web screen under the "title" and "url" keys;
            // this row uses a fixed address string, while the user privacy row below takes its
            // address from Urls.
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                this.putString("title", getString(R.string.label_setting_20))
                this.putString("url", "https://www.medsite.example/sitetp/Loginreg/Moblogin/agreement/agid/11")
            })
        }

        findViewById<LinearLayout>(R.id.layout_privacy_setting).setOnClickListener {
            runActivity(mContext, SettingPrvacyActivity::class.java)
        }

        findViewById<LinearLayout>(R.id.layout_user_privacy).setOnClickListener {
            runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                this.putString("title", getString(R.string.label_setting_15))
                this.putString("url",Urls.userprivacy)
            })
        }
    }

    /**
     * 初始化界面
     */
    private fun initView() {
    }
}
