/*
 * Confirmation popup for the address change: "no" just closes it, while "yes" calls submitUpdate
 * on the activity held by the owning listener, so the update request is sent only after the user
 * confirms.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView

@SuppressLint("ViewConstructor")
internal class UpdateAddressPopView(private val owner: UpdateAddressClickListener, context: Context?, layoutId: Int) : BaseCenterPopupView(context, layoutId) {
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_tips_message).text = "确定修改？"
        findViewById<TextView>(R.id.tv_submit_no).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_submit_yes).setOnClickListener {
            // The popup closes right away; the toast and finish come later from submitUpdate's
            // callback.
            owner.activity.submitUpdate()
            dismiss()
        }
    }
}
