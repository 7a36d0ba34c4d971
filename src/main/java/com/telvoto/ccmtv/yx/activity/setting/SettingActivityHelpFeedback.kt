/*
 * Sets up the help and feedback screen with a title and two rows. Contacting support opens for
 * anyone, while feedback first needs Utils.isLogin() and otherwise sends the user to
 * LoginActivity.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.widget.LinearLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.account.MyContact_us
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_Main

class SettingActivityHelpFeedback : BaseActivity() {

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_setting_1)
        initView()
        initListener()
    }

    private fun initListener() {
        //呼叫客服
        findViewById<LinearLayout>(R.id.layout_callkefu).setOnClickListener {
            // This row has no sign-in check.
            runActivity(mContext, MyContact_us::class.java)
        }
        //意见反馈
        findViewById<LinearLayout>(R.id.layout_yjfk).setOnClickListener {
            if (Utils.isLogin()) {
                runActivity(mContext, Feedback_Main::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
    }

    /**
     * This method is empty, but initWidget still calls it before the listeners are wired.
     */
    private fun initView() {
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting_help_feedback
    }
}
