/*
 * Centered popup for the error reply. It shows the errorMessage from the top level of the data
 * object it is given, and its confirm button dismisses it and finishes the exam screen held by the
 * callback.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.widget.TextView
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R
import org.json.JSONObject

class OtherDeviceErrorPopView(
    private val checkOtherDevice: CheckOtherDeviceCallback,
    private val obj: JSONObject,
    context: Context,layoutId: Int
) :
    BaseCenterPopupView(context, layoutId) {


    override fun initPopupContent() {
        super.initPopupContent()
        val errorMessage = findViewById<TextView>(R.id.tv_title)
        // getString throws if errorMessage is absent.
        errorMessage.text = obj.getString("errorMessage")
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            //强制下线
            checkOtherDevice.formalExamination.finish()
        }
    }
}
