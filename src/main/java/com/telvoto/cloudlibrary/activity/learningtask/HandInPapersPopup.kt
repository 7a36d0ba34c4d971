/*
 * Centered confirmation dialog whose message comes from the caller and whose layout and action
 * both depend on type. Type "0" is a one-button notice whose confirm closes the exam screen. Any
 * other type shows a cancel button that only dismisses the dialog, and confirm then calls
 * examination_script1 on the screen.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R

class HandInPapersPopup(
    private val examText: Formal_examination_text, private val content: String,
    private val type: String, context: Context, i: Int,
) : BaseCenterPopupView(context, i) {

    override fun initPopupContent() {
        super.initPopupContent()
        val tv_describe = findViewById<TextView>(R.id.tv_describe)
        val tv_cancle = findViewById<TextView>(R.id.tv_cancle)
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        val view_center = findViewById<View>(R.id.view_center)
        tv_describe.text = content
        // Only the exact string "0" gives the one-button form, and the cancel button and
        // view_center are hidden or shown together.
        if (type == "0") {
            tv_cancle.visibility = View.GONE
            view_center.visibility = View.GONE
        } else {
            tv_cancle.visibility = View.VISIBLE
            view_center.visibility = View.VISIBLE
        }
        tv_cancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        tv_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The same type string decides the action at click time, so the layout and the
                // action always match.
                if (type == "0") {
                    examText.finish()
                } else {
                    examText.examination_script1()
                }
            }
        })
    }
}
