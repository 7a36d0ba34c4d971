/*
 * Shows a centered submit confirmation popup whose message is taken from
 * details.submit_layout3_text at creation. Cancel dismisses it, and confirm calls
 * Event_Details.submitData.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

class SubmitLayoutPopup(val details: Event_Details, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.teaching_submit_toast
    }

    override fun onCreate() {
        super.onCreate()
        val close_text = findViewById<TextView>(R.id.close_text)
        val submit_text = findViewById<TextView>(R.id.submit_text)
        findViewById<TextView>(R.id.item_msg).text = details.submit_layout3_text
        close_text.setOnClickListener { dismiss() }
        // Confirming does not call dismiss in this listener.
        submit_text.setOnClickListener { details.submitData() }
    }
}
