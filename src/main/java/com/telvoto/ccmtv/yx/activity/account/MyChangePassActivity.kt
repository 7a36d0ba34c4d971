/*
 * Lets a signed-in user change their password from a title-bar action. The right-hand button reads
 * the old, new and confirmation fields, stops at the first empty field or mismatch with a toast,
 * and otherwise posts a modifyPasswordApp request. When the reply is read, the server's message is
 * shown, stored user state is cleared through Utils.cleanUp, and the login screen replaces this
 * one.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

class MyChangePassActivity : BaseActivity() {

    override fun initBefore() {
        super.initBefore()
        titleBar.setRightVisible(true)
        titleBar.setRightText(R.string.label_profile_8)
        // The checks run in field order, so only the first problem is reported. For example, when
        // both the old and new fields are empty, only the old-password message is shown.
        titleBar.setRightClickListener(View.OnClickListener {
            val oldpass = findViewById<EditText>(R.id.edit_oldpass).text.toString()
            if (TextUtils.isEmpty(oldpass)) {
                UIToast.showMessage(R.string.label_change_pass_7)
                return@OnClickListener
            }
            val newpass = findViewById<EditText>(R.id.edit_newpass).text.toString()
            if (TextUtils.isEmpty(newpass)) {
                UIToast.showMessage(R.string.label_change_pass_8)
                return@OnClickListener
            }
            val confirmpass = findViewById<EditText>(R.id.edit_confirmpass).text.toString()
            if (TextUtils.isEmpty(confirmpass)) {
                UIToast.showMessage(R.string.label_change_pass_9)
                return@OnClickListener
            }
            // This is exact string equality with no trimming, so a trailing space in one field
            // counts as a mismatch.
            if (newpass != confirmpass) {
                UIToast.showMessage(R.string.label_change_pass_10)
                return@OnClickListener
            }
            val url = Urls.CCMTVAPPTP
            val jsonObject = JSONObject()
            jsonObject.put("uid", Utils.getUid())
            jsonObject.put("userAccount", Utils.getAccount())
            jsonObject.put("password", oldpass)
            jsonObject.put("newpassword", newpass)
            // The confirmation value sent is newpass, which equals confirmpass once the check
            // above has passed.
            jsonObject.put("cnewpassword", newpass)
            jsonObject.put("act", "modifyPasswordApp")
            OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
                // The reply's status is not read here. Whenever data.errorMessage can be read, the
                // session is cleared and the user must log in again. A reply without a data object
                // or an errorMessage throws into the catch, which only prints the trace and leaves
                // the screen open.
                override fun onSuccess(s: String) {
                    try {
                        val jo = JSONObject(s)
                        val jo2 = jo.getJSONObject("data")
                        UIToast.showMessage(jo2.getString("errorMessage"))
                        Utils.cleanUp()
                        runActivity(mContext, LoginActivity::class.java)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        })
        titleBar.setTitle(R.string.label_setting_4)
        titleBar.setLeftClickListener(View.OnClickListener {
            finish()
        })
    }


    override fun initWidget() {
        super.initWidget()

    }

    override fun initData() {
        super.initData()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_change_pass
    }

}
