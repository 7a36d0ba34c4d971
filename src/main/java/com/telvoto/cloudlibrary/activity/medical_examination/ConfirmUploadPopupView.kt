/*
 * Centered popup that shows a message as its title and offers two choices. One choice only closes
 * the popup. The other opens Baseline_map2 and then closes.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.baseline_map.Baseline_map2

class ConfirmUploadPopupView(val msg: String, val examination: Examination_instructions, context: Context, contentLayoutId: Int) : BaseCenterPopupView(context, contentLayoutId) {

    override fun initPopupContent() {
        super.initPopupContent()
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        val canal = findViewById<TextView>(R.id.tv_canal)

        // tv_confirm is labelled cancel and tv_canal is labelled upload, so the handlers below
        // follow these labels rather than the view ids.
        confirm.text = "取消"
        canal.text = "上传"
        canal.setOnClickListener {
            BaseActivity.runActivity(context, Baseline_map2::class.java)
            dismiss()
        }
        confirm.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_title).text = msg
    }

}
