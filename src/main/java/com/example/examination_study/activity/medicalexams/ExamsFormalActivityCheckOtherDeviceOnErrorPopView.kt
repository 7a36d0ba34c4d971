/*
 * Center popup that shows the top-level errorMessage from obj, and on confirm dismisses itself and
 * then finishes the owning ExamsFormalActivity.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.widget.TextView
import com.example.examination_study.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import org.json.JSONObject

class ExamsFormalActivityCheckOtherDeviceOnErrorPopView(
    val obj: JSONObject,
    val activity: ExamsFormalActivity,
    context: Context,
    implLayoutId: Int
) : BaseCenterPopupView(context, implLayoutId) {

    override fun initPopupContent() {
        super.initPopupContent()
        // getString throws a JSONException if errorMessage is absent, so obj must carry that key.
        findViewById<TextView>(R.id.tv_title).text = obj.getString("errorMessage")
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        tv_confirm.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }
}
