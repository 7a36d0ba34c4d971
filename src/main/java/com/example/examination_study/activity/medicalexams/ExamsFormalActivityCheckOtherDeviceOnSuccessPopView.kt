/*
 * Center popup that shows an error message from a result JSON, and on confirm dismisses itself and
 * finishes the owning ExamsFormalActivity.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.widget.TextView
import com.example.examination_study.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import org.json.JSONObject

class ExamsFormalActivityCheckOtherDeviceOnSuccessPopView(
    val result: JSONObject,
    val activity: ExamsFormalActivity,
    context: Context,
    implLayoutId: Int
) : BaseCenterPopupView(context, implLayoutId) {

    override fun initPopupContent() {
        super.initPopupContent()
        // Unlike the error popup, the message is read from inside the data object, and a missing
        // data or errorMessage key throws a JSONException.
        findViewById<TextView>(R.id.tv_title).text =
            result.getJSONObject("data").getString("errorMessage")
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        tv_confirm.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }
}
