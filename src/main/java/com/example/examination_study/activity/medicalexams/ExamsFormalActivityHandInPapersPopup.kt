/*
 * Confirmation popup for handing in the paper: close only dismisses it, while submit picks a
 * hand-in path from the activity's face-check state.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.widget.TextView
import com.example.examination_study.R
import com.lxj.xpopup.core.CenterPopupView

class ExamsFormalActivityHandInPapersPopup(
    val activity: ExamsFormalActivity,
    context: Context
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val close_text = findViewById<TextView>(R.id.close_text)
        val submit_text = findViewById<TextView>(R.id.submit_text)
        submit_text.setText(R.string.label_medical_examination_1)
        close_text.setOnClickListener {
            dismiss()
        }
        submit_text.setOnClickListener {
            // If is_Face is true and is_camera_errer is "0", submit shows a loading
            // dialog, sets is_last to 2 and then calls getFileName(); otherwise it calls
            // examination_script1(). The submit click does not dismiss this popup itself.
            if (activity.is_Face && activity.is_camera_errer == "0") {
                activity.showLoadingDialog(false)
                activity.is_last = 2
                activity.getFileName()
            } else {
                //交卷
                activity.examination_script1()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.submit_toast2
    }

}
