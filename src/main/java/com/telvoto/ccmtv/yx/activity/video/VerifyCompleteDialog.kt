/*
 * Centered popup that AliVodPlayerActivity uses to ask the user to complete their profile before
 * watching. initPopupContent fills the shared dialog_show_verify layout with this popup's own
 * icon, title, message and button text. The button opens OneUploadAddAuthorActivity with an empty
 * "type" extra and then closes the popup, while the close icon only dismisses it.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView

/**
 * 完善资料弹窗
 */
class VerifyCompleteDialog(private val activity: AliVodPlayerActivity, context: Context) : BaseCenterPopupView(context, R.layout.dialog_show_verify) {
    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<ImageView>(R.id.iv_msg).setBackgroundResource(R.mipmap.icon_complete_user_info_new)

        val btnGoVerify = findViewById<TextView>(R.id.btn_go_verify)
        btnGoVerify.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "")
            // The activity is started from the player's mContext, not from the popup's own
            // context.
            BaseActivity.runActivity(activity.mContext, OneUploadAddAuthorActivity::class.java, bundle)
            dismiss()
        }
        btnGoVerify.text = "去完善"

        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener { dismiss() }

        findViewById<TextView>(com.demo.common.R.id.tv_title).setText("您尚未完善资料")
        findViewById<TextView>(R.id.tv_content).setText("完善资料后才能观看该视频")
    }
}
