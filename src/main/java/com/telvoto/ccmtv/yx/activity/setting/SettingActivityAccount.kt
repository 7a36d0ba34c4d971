/*
 * Builds the account settings screen: after the base initWidget runs, it sets the title, fills in
 * the phone number and WeChat status, then wires each row to open its own screen. Each row's click
 * handler checks a sign-in condition read from Utils at click time and opens LoginActivity when
 * that check fails. Most rows use Utils.isLogin(), while the WeChat and cancellation rows test for
 * a non-empty Utils.getUid() instead. Some targets get a Bundle of extras that is built when the
 * row is clicked.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.network.pay.SetPayPwdActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.CancellationActivity
import com.telvoto.ccmtv.yx.activity.account.HasPhoneNumActivity
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.account.MyChangePassActivity
import com.telvoto.ccmtv.yx.activity.account.Wechat_bindingActivity
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.cloudlibrary.activity.baseline_map.Baseline_map2

class SettingActivityAccount : BaseActivity() {


    /**
     * The title, the displayed values and the listeners are set in that order, once, after the
     * base initialisation.
     */
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_setting_1)
        initView()
        initListener()
    }

    private fun initView() {
        // These values are read only when initView runs, and nothing in this class refreshes them
        // later.
        findViewById<TextView>(R.id.id_tv_mysetting_phonenumber).text = Utils.getPhone()
        val unionid = Utils.getUnionid()
        // A non-empty unionid counts as bound to WeChat, so the red dot is hidden and
        // label_setting_24 is shown. An empty one shows the dot with label_setting_25.
        if (unionid.isNotEmpty()) {
            findViewById<TextView>(R.id.iv_wx_red_dians).visibility = View.GONE
            findViewById<TextView>(R.id.id_tv_mysetting_wx).text =
                    getString(R.string.label_setting_24)
        } else {
            findViewById<TextView>(R.id.iv_wx_red_dians).visibility = View.VISIBLE
            findViewById<TextView>(R.id.id_tv_mysetting_wx).text =
                    getString(R.string.label_setting_25)
        }
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.my_Personal).setOnClickListener {
            val isLogin = Utils.isLogin()
            if (isLogin) {
                runActivity(mContext, OneUploadAddAuthorActivity::class.java, Bundle().apply {
                    // The "type" extra is sent as an empty string, not left out.
                    putString("type", "")
                })
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.my_phone).setOnClickListener {
            if (Utils.isLogin()) {
                runActivity(mContext, HasPhoneNumActivity::class.java, Bundle().apply {
                    putString("Str_phonenum", Utils.getPhone())
                    // is_bind is "yes" only when getMob_yz() is exactly "1". Any other value,
                    // including an empty one, sends "no".
                    putString("is_bind", if (Utils.getMob_yz() == "1") "yes" else "no")
                })
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.my_wx).setOnClickListener {
            // Unlike the rows that call isLogin(), this one treats any non-empty uid as signed in,
            // so the two checks could disagree.
            runActivity(mContext, if (Utils.getUid()
                            .isNotEmpty()) Wechat_bindingActivity::class.java else LoginActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.my_password).setOnClickListener {
            if (Utils.isLogin()) {
                runActivity(mContext, MyChangePassActivity::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.ll_set_pay_password).setOnClickListener {
            if (Utils.isLogin()) {
                // SetPayPwdActivity gets type 1 when hasSetPwd() is true and type 0 otherwise. The
                // sign-in check comes first, so neither value is sent to a signed-out user.
                if (Utils.hasSetPwd())
                    runActivity(mContext, SetPayPwdActivity::class.java, Bundle().apply {
                        putInt("type", 1)
                    })
                else
                    runActivity(mContext, SetPayPwdActivity::class.java, Bundle().apply {
                        putInt("type", 0)
                    })
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.my_baseline_map).setOnClickListener {
            val isLogin = Utils.isLogin()
            if (isLogin) {
                runActivity(mContext, Baseline_map2::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.layout_zhzx).setOnClickListener {
            // Account cancellation also uses the non-empty uid test rather than isLogin().
            if (Utils.getUid().isNotEmpty()) {
                runActivity(mContext, CancellationActivity::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting_account
    }

}
