/*
 * Centered popup that asks for real-name verification before the video can play, reusing the
 * dialog_show_verify layout. The button starts RealnameAuthenticationNewActivity for a result with
 * request code 1, so the result comes back to AliVodPlayerActivity, and then dismisses the popup.
 * The title view keeps whatever text the layout gives it.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationNewActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView

/**
 * 实名认证弹窗
 */
class VerifyRealnameDialog(private val activity: AliVodPlayerActivity, context: Context) : BaseCenterPopupView(context, R.layout.dialog_show_verify) {
    override fun initPopupContent() {
        super.initPopupContent()
        val btnGoVerify = findViewById<TextView>(R.id.btn_go_verify)
        btnGoVerify.setOnClickListener {
            activity.startActivityForResult(Intent(activity.mContext, RealnameAuthenticationNewActivity::class.java), 1)
            dismiss()
        }
        btnGoVerify.text = "去认证"

        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.tv_content).setText("实名认证后才能观看该视频")
    }
}
