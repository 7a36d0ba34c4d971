/*
 * Builds the settings screen with white bars, dark icons and a title, plus four rows that either
 * open other screens through ARouter or sign the user out. The current uid from Utils decides
 * whether the sign-out row is shown at all. It also decides whether account removal goes to the
 * cancellation screen or to login. Signing out goes through a confirmation popup whose confirm
 * button clears stored login data, tells HomeFragment to refresh, and closes both the popup and
 * this activity.
 */
package com.demo.popular.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.demo.popular.R
import com.demo.popular.fragment_main.HomeFragment
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup

class LLClientSettingActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_setting
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("设置")
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()

        val uid = Utils.getUid()
        // An empty uid means no one is signed in, so the sign-out row is hidden and its click
        // handler below cannot be reached.
        if (uid.length == 0) {
            val btnQuit = findViewById<LinearLayout>(R.id.btn_quit_login)

            // 隐藏 "退出登录"按钮
            btnQuit.visibility = View.GONE
        }

        // 隐私指南
        findViewById<LinearLayout>(R.id.layout_privacy_guide).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Both policy rows open the same web route, differing only in the title and url
                // extras passed to it.
                ARouter.getInstance().build("/ccmtv/webactivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("title", getString(R.string.label_setting_20))
                        .withString("url", "https://www.portal.example/tp/Loginreg/Moblogin/agreement/agid/11")
                        .navigation(mContext)
            }
        })

        // 用户隐私协议
        findViewById<LinearLayout>(R.id.layout_privacy_user).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ARouter.getInstance().build("/ccmtv/webactivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("title", getString(R.string.label_setting_15))
                        .withString("url", Urls.userprivacy)
                        .navigation(mContext)
            }
        })

        // 删除账号
        findViewById<LinearLayout>(R.id.layout_remove_account).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The uid is read again at click time instead of reusing the one above, so it
                // reflects the login state when the row is tapped.
                val uid = Utils.getUid()
                if (uid.length > 0) {
                    // Signed-in users reach the cancellation screen with type 2; everyone else is
                    // sent to log in first.
                    ARouter.getInstance().build("/setting/CancellationActivity")
                            .withInt("type", 2)
                            .navigation(mContext)
                } else {
                    ARouter.getInstance().build("/login/LoginActivity")
                            .navigation(mContext)
                }

            }
        })

        // 退出登录
        findViewById<LinearLayout>(R.id.btn_quit_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The confirmation popup can be dismissed with Back, by touching outside it, or by
                // its cancel button; only the confirm button signs out.
                XPopup.Builder(mContext)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(true)
                        .hasNavigationBar(false)
                        .asCustom(
                                object : BaseCenterPopupView(mContext, R.layout.dialog_quit) {
                                    override fun initPopupContent() {
                                        super.initPopupContent()

                                        // Inside the popup object these lookups resolve against
                                        // the popup itself, not the activity, so the ids must
                                        // exist in dialog_quit.
                                        val tvQuit = findViewById<TextView>(R.id.tv_confirm)
                                        val tvCanal = findViewById<TextView>(R.id.tv_canal)

                                        tvQuit.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(view: View?) {
                                                // 清除登录信息
                                                Utils.cleanUp()
                                                HomeFragment.setNeedRefresh(true)
                                                dismiss()
                                                this@LLClientSettingActivity.finish()
                                            }
                                        })

                                        tvCanal.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(view: View?) {
                                                dismiss()
                                            }
                                        })
                                    }
                                }
                        )
                        .show()
            }
        })

    }
}
