/*
 * Redeems an exchange code typed by the user and links to the scan and record screens. Every click
 * lands in onClick: the redeem button posts the trimmed code with tag "1" and toasts the reply,
 * the title bar's right text opens the record list, and the scan button asks for camera permission
 * before opening the scanner.
 */
package com.telvoto.ccmtv.yx.activity.exchange_code

import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

import org.json.JSONObject

/**
 * 兑换码页面
 */
class ExChangeCodeActivity : BaseActivity(), View.OnClickListener {

    override fun getContentLayoutId(): Int = R.layout.activity_exchange_code

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("兑换")
        titleBar.setRightVisible(true)
        titleBar.setRightText("兑换记录")
        // The right title text is recoloured with _333333 and its background is cleared, so it
        // shows as plain text rather than a styled button.
        titleBar.tvRight.setTextColor(ContextCompat.getColor(this, R.color._333333))
        titleBar.tvRight.setBackgroundResource(0)
        // All three click sources share this activity's onClick, which tells them apart by view.
        titleBar.tvRight.setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.exchange_code).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.exchange_code_sacn).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()

    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.exchange_code -> {
                val editable = findViewById<AppCompatEditText>(R.id.edit_code).text
                // An empty or missing field stops here with a prompt, and no request is sent.
                if (editable == null || editable.isEmpty()) {
                    UIToast.showMessage("请输入兑换码")
                    return
                }
                val url = Urls.CCMTVAPPTP
                val params: JSONObject =
                    JSONObject().apply {
                        put("act", "getconvert")
                        put("uid", Utils.getUid())
                        put("code", findViewById<AppCompatEditText>(R.id.edit_code).text?.trim()?:"")
                        // Tag "1" marks a typed code; the scan screen sends the same action with
                        // tag "2".
                        put("tag", "1")
                    }

                OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String?) {
                        // The toast shows data.errorMessage from the response body whatever its
                        // content; no other field is checked.
                        UIToast.showMessage(org.json.JSONObject(result).getJSONObject("data").getString("errorMessage"))
                    }
                })
            }
            // The right title text is matched by reference to titleBar.tvRight instead of by id.
            v == titleBar.tvRight -> {
                runActivity(this, ExchangeRecordActivity::class.java)
            }
            v?.id == R.id.exchange_code_sacn -> {
                // The scanner is only started from the permission callback's onSuccess, so it
                // never opens without the camera permission.
                AndPermissionHelper.getInstance().init(this)
                    .permission("android.permission.CAMERA")
                    .callback(object : PermissionWithOutFinishCallBack() {

                        override fun onSuccess() {
                            runActivity(mContext, ExChangeCodeScanActivity::class.java)

                        }

                    }).apply()

            }

        }
    }
}
