/*
 * Center popup that collects a text reason and hands it back to the owning Event_Details3. On
 * submit it sets that screen's w_status to "2" and calls activitiesWork with the trimmed text, or
 * shows a toast when the text is blank.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Event_Details3ShowSubmitLyout
 * 提交项目1
 */
class Event_Details3RejectPopup(private val details: Event_Details3,context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.teaching_audit_toast
    }

    override fun onCreate() {
        super.onCreate()
        val close = findViewById<TextView>(R.id.close_text)
        val submit = findViewById<TextView>(R.id.submit_text)
        val text = findViewById<EditText>(R.id.submit_layout3_text)
        close.setOnClickListener { dismiss() }
        submit.setOnClickListener {
            // w_status is set before the blank check, so it becomes "2" even when nothing is sent.
            // For example, "  ok " sends "ok", while "   " only shows the toast and keeps the
            // popup open.
            details.w_status = "2"
            val text1 = text.text.toString()
            if (text1.trim().isNotEmpty()){
                details.activitiesWork(text1.trim())
                dismiss()
            }else{
                UIToast.showMessage(R.string.label_teachers_18)
            }
        }
    }
}
