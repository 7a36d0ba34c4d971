/*
 * Centered popup for the success reply. It receives the whole reply and shows data.errorMessage as
 * its title; its confirm button dismisses it and then finishes the exam screen reached through the
 * callback.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.widget.TextView
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R
import org.json.JSONObject

class OtherDeviceSuccessPopView(
    private val checkOtherDevice: CheckOtherDeviceCallback,
    private val result: JSONObject,
    context: Context, layoutId: Int
) :
    BaseCenterPopupView(context, layoutId) {


    override fun initPopupContent() {
        super.initPopupContent()
        val errorMessage = findViewById<TextView>(R.id.tv_title)
        errorMessage.text = result.getJSONObject("data").getString("errorMessage")
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The popup is dismissed before finish runs, so it closes before the screen that hosts
            // it goes away.
            dismiss()
            //强制下线
            checkOtherDevice.formalExamination.finish()
        }
    }
}
