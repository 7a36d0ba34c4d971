package com.telvoto.ccmtv.yx.activity.account

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import org.json.JSONObject

/**
 * The last step of registering (RegisterActivity, or WechatLoginBindingPopup for a new account tied
 * to a WeChat id): set the password for the checked phone number, then the new user is logged in and
 * the main screen of the chosen system (type 1 doctor, 2 public) opens.
 */
class SetPasswordActivity : BaseActivity() {

    private var phoneStr = ""
    private var verificationCode = ""
    private var unionid = ""
    private var nickname = ""
    private var headimgurl = ""
    private var type = 1

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            phoneStr = bundle.getString("phoneStr", "")
            verificationCode = bundle.getString("verificationCode", "")
            unionid = bundle.getString("unionid", "")
            nickname = bundle.getString("nickname", "")
            headimgurl = bundle.getString("headimgurl", "")
            type = bundle.getInt("type", 1)
        }
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_set_password
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.label_set_password_title))
        findViewById<AppCompatTextView>(R.id.tv_set_password_phone).text = phoneStr
        findViewById<AppCompatTextView>(R.id.tv_set_password_ok).setOnClickListener {
            val pwd = findViewById<AppCompatEditText>(R.id.et_password).text.toString()
            val pwd2 = findViewById<AppCompatEditText>(R.id.et_password_again).text.toString()
            when {
                pwd.length < 6 -> UIToast.showMessage(getString(R.string.label_set_password_short))
                pwd != pwd2 -> UIToast.showMessage(getString(R.string.label_set_password_differ))
                else -> register(pwd)
            }
        }
    }

    private fun register(pwd: String) {
        val json = JSONObject()
        json.put("act", "uregister")
        json.put("phone", phoneStr)
        json.put("password", pwd)
        json.put("user_port", type)
        json.put("verificationCode", verificationCode)
        json.put("unionid", unionid)
        json.put("nickname", nickname)
        json.put("headimgurl", headimgurl)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).getJSONObject("data").getJSONObject("data")
                Utils.saveUid(data.getString("uid"))
                Utils.saveAccount(phoneStr)
                Utils.savePassword(pwd)
                Utils.savePhone(phoneStr)
                Utils.saveIsLogin(true)
                Utils.saveCurrentLoginSystem(type)
                Utils.saveCurrentSystem(if (type == 2) 2 else 1)
                for (item in Utils.loginActivities) {
                    item.finish()
                }
                Utils.loginActivities.clear()
                if (type == 2) {
                    ARouter.getInstance().build("/popular/LLClientMainActivity").navigation(mContext)
                } else {
                    runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                        putString("is_search_patch", "")
                        putString("message", "")
                        putString("push_url", "")
                    })
                }
                finish()
            }
        })
    }
}
