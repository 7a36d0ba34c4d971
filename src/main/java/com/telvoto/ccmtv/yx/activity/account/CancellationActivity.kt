package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * Cancel (delete) the account (route /setting/CancellationActivity; SettingActivityAccount,
 * LLClientSettingActivity): the user confirms the notice, the server cancels the account, and the
 * local login is cleared as on log out.
 */
class CancellationActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_cancellation
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.label_cancellation_title))
        findViewById<AppCompatTextView>(R.id.tv_cancellation_ok).setOnClickListener {
            if (!findViewById<AppCompatCheckBox>(R.id.cb_cancellation).isChecked) {
                UIToast.showMessage(getString(R.string.label_cancellation_check))
                return@setOnClickListener
            }
            cancelAccount()
        }
    }

    private fun cancelAccount() {
        val json = JSONObject()
        json.put("act", "cancelAccount")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                Utils.cleanUp()
                Utils.saveIsdocexam(false)
                sendBroadcast(Intent().setAction("refresh_home"))
                UIToast.showMessage(getString(R.string.label_cancellation_done))
                ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                finish()
            }
        })
    }
}
