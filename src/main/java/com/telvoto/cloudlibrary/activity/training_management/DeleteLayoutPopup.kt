/*
 * Shows a centered XPopup confirmation dialog for deleting, built from the teaching_del_toast
 * layout. Cancel only dismisses it, while confirm hands off to Event_Details.deleteData.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

class DeleteLayoutPopup(val details: Event_Details, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.teaching_del_toast
    }

    override fun onCreate() {
        super.onCreate()
        val cel_del_text = findViewById<TextView>(R.id.cel_del_text)
        val del_submit_text = findViewById<TextView>(R.id.del_submit_text)
        cel_del_text.setOnClickListener { dismiss() }
        // Unlike cancel, confirming does not call dismiss in this listener.
        del_submit_text.setOnClickListener { details.deleteData() }
    }
}
