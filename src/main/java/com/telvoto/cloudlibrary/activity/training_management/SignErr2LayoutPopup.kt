package com.telvoto.cloudlibrary.activity.training_management

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.telvoto.cloudlibrary.R

/**
 * Shown when GPS is off, so no location can be taken for the sign-in; the button only closes it.
 */
@SuppressLint("ViewConstructor")
class SignErr2LayoutPopup(val activity: Training_management2, context: Context) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.teaching_sign_err_toast
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.item_msg).setText(R.string.label_training_sign_gps)
        findViewById<TextView>(R.id.close_text).setOnClickListener { dismiss() }
    }
}
