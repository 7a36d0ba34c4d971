package com.telvoto.ccmtv.yx.activity.scan

import android.os.Bundle
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * 扫码登录: after ScanActivity has checked a web login code (scan_valid), the user confirms here
 * that the web page may log in with this account; the code's token comes in the "token" extra.
 */
class QrcodeLoginActivity : BaseActivity() {
    private var token = ""

    override fun getContentLayoutId(): Int = R.layout.activity_qrcode_login

    override fun initArgs(bundle: Bundle?): Boolean {
        token = bundle?.getString("token") ?: ""
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.qrcode_login_title))
        findViewById<TextView>(R.id.tv_qrcode_login_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_qrcode_login_ok).setOnClickListener {
            if (fastClick()) {
                confirmLogin()
            }
        }
    }

    private fun confirmLogin() {
        val json = JSONObject()
        json.put("act", "scan_login")
        json.put("token", token)
        json.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val data = JSONObject(result).optJSONObject("data")
                UIToast.showMessage(data?.optString("errorMessage") ?: "")
                if (data?.optString("status") == "1") {
                    finish()
                }
            }
        })
    }
}
