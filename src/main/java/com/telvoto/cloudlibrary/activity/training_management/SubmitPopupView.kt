/*
 * Shows a centred submit confirmation popup using the teaching_submit_toast layout. When the popup
 * is created, its close text gets a listener that dismisses it, and its submit text gets one that
 * calls activitiesAdd on the owning New_teaching_activities through the public activity property.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class SubmitPopupView(val activity: New_teaching_activities, context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.teaching_submit_toast
    }

    override fun onCreate() {
        super.onCreate()
        val closeText: TextView = findViewById(R.id.close_text)
        val submitText: TextView = findViewById(R.id.submit_text)
        closeText.setOnClickListener(SubmitCancelListener(this))
        submitText.setOnClickListener(SubmitConfirmListener(this))
    }
}
