/*
 * Shows a centred delete confirmation popup using the teaching_del_toast layout. When the popup is
 * created, its cancel text gets a listener that dismisses it, and its submit text gets one that
 * calls deleteData on the owning New_teaching_activities, reached through the public activity
 * property.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeletePopupView(val activity: New_teaching_activities, context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.teaching_del_toast
    }

    override fun onCreate() {
        super.onCreate()
        val cancelText: TextView = findViewById(R.id.cel_del_text)
        val submitText: TextView = findViewById(R.id.del_submit_text)
        cancelText.setOnClickListener(DeleteCancelListener(this))
        submitText.setOnClickListener(DeleteSubmitListener(this))
    }
}
