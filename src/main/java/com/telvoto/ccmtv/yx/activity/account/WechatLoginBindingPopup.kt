/*
 * Shows a centered popup over the WeChat binding screen, offering two ways forward once that
 * screen decides the phone has no linked account. Both buttons read their values from the owning
 * activity at click time, so they reflect whatever is typed then. Before navigating, each adds the
 * activity to Utils.loginActivities. One leads to SetPasswordActivity with phone, code and WeChat
 * profile data, the other to Wechat_login_binding_userpwdActivity with only the profile data, and
 * close just dismisses.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.wechat_login_binding.*

@SuppressLint("ViewConstructor")
class WechatLoginBindingPopup(private val activity: Wechat_login_bindingActivity, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.wechat_login_binding_popup

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val item_new_user = findViewById<CRoundedButton>(R.id.item_new_user)
        val item_name_binding = findViewById<TextView>(R.id.item_name_binding)
        val item_close = findViewById<ImageView>(R.id.item_close)

        // Passes the typed phone and verification code plus unionid, nickname and headimgurl, with
        // type fixed at 1, so SetPasswordActivity gets everything entered on the binding screen.
        item_new_user.setOnClickListener {
            Utils.loginActivities.add(activity)
            BaseActivity.runActivity(
                context, SetPasswordActivity::class.java, Bundle().apply {
                    putString("phoneStr", activity.quick_login_phone.text.toString())
                    putString("verificationCode", activity.pc_1.text.toString())
                    putString("unionid", activity.unionid)
                    putString("nickname", activity.nickname)
                    putString("headimgurl", activity.headimgurl)
                    putInt("type", 1)
                }
            )
        }

        item_name_binding.setOnClickListener {
            // The activity is registered here too, so either path leaves it in
            // Utils.loginActivities.
            Utils.loginActivities.add(activity)
            BaseActivity.runActivity(
                context, Wechat_login_binding_userpwdActivity::class.java, Bundle().apply {
                    putString("unionid", activity.unionid)
                    putString("nickname", activity.nickname)
                    putString("headimgurl", activity.headimgurl)
                }
            )
        }

        item_close.setOnClickListener {
            dismiss()
        }
    }
}
