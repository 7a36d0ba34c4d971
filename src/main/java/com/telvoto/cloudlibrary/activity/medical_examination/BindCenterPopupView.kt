/*
 * Centered popup that shows msg as its title and offers two buttons: the one labelled 取消 only
 * closes the popup, and the one labelled 上传 opens Baseline_map2 and then closes it.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.baseline_map.Baseline_map2

class BindCenterPopupView(private val instructions: Examination_instructions, private val msg: String, context: Context, layoutId: Int) : BaseCenterPopupView(context, layoutId) {

    override fun initPopupContent() {
        super.initPopupContent()
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        val tv_canal = findViewById<TextView>(R.id.tv_canal)
        tv_confirm.setText("取消")
        tv_canal.setText("上传")
        tv_canal.setOnClickListener {
            // The activity is started from the examination screen's mContext, not from the popup's
            // own context, before the popup is dismissed.
            BaseActivity.runActivity(instructions.mContext, Baseline_map2::class.java)
            dismiss()
        }
        tv_confirm.setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.tv_title).setText(msg)
    }


}
