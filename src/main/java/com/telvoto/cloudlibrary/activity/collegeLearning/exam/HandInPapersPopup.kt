/*
 * Asks for confirmation before handing in the paper, in a centered popup. Close only dismisses.
 * When is_Face is set and is_camera_errer is "0", submit shows a loading dialog, sets is_last to 2
 * and calls getFileName; otherwise it calls examination_script1. Neither submit path dismisses the
 * popup here.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.content.Context
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

class HandInPapersPopup(
    private val formalExamination: Colleage_Formal_examination2,
    context: Context,
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.submit_toast2

    override fun onCreate() {
        super.onCreate()
        val closeText = findViewById<TextView>(R.id.close_text)
        val submitText = findViewById<TextView>(R.id.submit_text)
        submitText.setText(R.string.label_medical_examination_1)
        closeText.setOnClickListener { dismiss() }
        submitText.setOnClickListener {
            if (formalExamination.is_Face && formalExamination.is_camera_errer == "0") {
                formalExamination.showLoadingDialog(false)
                formalExamination.is_last = 2
                formalExamination.getFileName()
            } else formalExamination.examination_script1()
        }
    }
}
