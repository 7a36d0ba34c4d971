package com.telvoto.cloudlibrary.activity.training_management

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.telvoto.cloudlibrary.R

/**
 * Tells why a sign-in was refused (the server's errorMessage); the button only closes it.
 */
@SuppressLint("ViewConstructor")
class SignErrLayoutPopup(val activity: Training_management2, val err: String, context: Context) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.teaching_sign_err_toast
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.item_msg).text = err
        findViewById<TextView>(R.id.close_text).setOnClickListener { dismiss() }
    }
}
