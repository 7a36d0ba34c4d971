/*
 * Lets the user enter a new phone number and sends it to the server with act "updateTel". On
 * success it opens MyPhonerzActivity with the number under "new_phone" and closes itself. The
 * current number from Utils.getPhone is shown for reference. A text watcher styles and enables the
 * submit button only while the trimmed input is 11 characters long. The title and the top section
 * shown depend on Utils.getMob_yz() and on the "Str_phonenum" argument, which initArgs must store
 * before initWidget reads it.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

class HasPhoneNumActivity : BaseActivity() {
    /**
     * Holds the "Str_phonenum" argument. It stays empty when the key is absent, and the "" +
     * prefix turns a null value into the text "null".
     */
    var fromPwd = ""
    override fun getContentLayoutId(): Int {
        return R.layout.activity_hasphone
    }

    override fun initArgs(bundle: Bundle): Boolean {
        if (bundle.containsKey("Str_phonenum")) {
            fromPwd = "" + bundle.getString("Str_phonenum")
        }
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        // This is only a first title, since initWidget sets it again from getMob_yz() and fromPwd.
        titleBar.setTitle(R.string.label_setting_3)
        titleBar.setLeftClickListener { finish() }
    }

    override fun initWidget() {
        super.initWidget()
        val textview = findViewById<View>(R.id.tv_show_renzheng) as TextView
        textview.text = Utils.getPhone()
        (findViewById<View>(R.id.btn_recharge) as TextView).setOnClickListener {
            // The click handler checks the trimmed length, the same way the watcher does.
            if ((findViewById<View>(R.id.edit_newphone) as EditText).text.toString().trim().length == 11) {
                var url: String = Urls.CCMTVAPPTP
                var jsonObject = JSONObject()
                // The trimmed text is sent, so leading or trailing spaces never reach the server.
                jsonObject.put("phone", (findViewById<View>(R.id.edit_newphone) as EditText).text.toString().trim())
                jsonObject.put("act", "updateTel")
                OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
                    override fun onSuccess(result1: String) {
                        var bundle: Bundle = Bundle();
                        bundle.putString("new_phone", (findViewById<View>(R.id.edit_newphone) as EditText).text.toString().trim())
                        // The new number is passed to the next screen, and finish() removes this
                        // one from the back stack.
                        runActivity(mContext, MyPhonerzActivity::class.java, bundle)
                        finish()
                    }
                })
            } else {
                // Reached when the trimmed input is not 11 characters long, for example "12345"
                // with five characters.
                UIToast.showMessage(R.string.label_login_5)
            }
        }
        if (Utils.getMob_yz() == "1") {
            titleBar.setTitle(R.string.label_setting_3)
            findViewById<View>(R.id.id_ll_bind_phone_top).setVisibility(View.VISIBLE)
        } else {
            titleBar.setTitle(R.string.label_phone_2)
            findViewById<View>(R.id.id_ll_bind_phone_top).setVisibility(View.GONE)
        }
        // This check runs after the getMob_yz() branch, so it wins. An argument of "fromPwd"
        // always shows label_phone_2 and hides the top section, even when getMob_yz() is "1".
        if (("fromPwd") == fromPwd) {
            titleBar.setTitle(R.string.label_phone_2)
            findViewById<View>(R.id.id_ll_bind_phone_top).setVisibility(View.GONE)
        }

        (findViewById<View>(R.id.edit_newphone) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newphone = (findViewById<View>(R.id.edit_newphone) as EditText).text.toString()
                // Characters are counted after trimming. For example, a 12-character entry ending
                // in a space trims to 11, which turns the button on with button_bg1. Any other
                // length sets button_bg3 and makes the button unclickable.
                if (newphone.trim().length == 11) {
                    (findViewById<View>(R.id.btn_recharge) as TextView).setBackgroundResource(R.drawable.button_bg1)
                    (findViewById<View>(R.id.btn_recharge) as TextView).isClickable = true
                } else {
                    (findViewById<View>(R.id.btn_recharge) as TextView).setBackgroundResource(R.drawable.button_bg3)
                    (findViewById<View>(R.id.btn_recharge) as TextView).isClickable = false
                }
            }
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    override fun initData() {
        super.initData()
    }
}
