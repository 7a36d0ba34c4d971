/*
 * Shows a reminder popup whose only button submits the paper through the same branch as
 * HandInPapersPopup. When is_Face is set with is_camera_errer "0", it shows loading, sets is_last
 * to 2 and calls getFileName; otherwise examination_script1 runs. The popup has no close control,
 * and the button does not dismiss it.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.content.Context
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

class NoCodeRemindPopup(
    private val formalExamination: Colleage_Formal_examination2,
    context: Context,
) : BasePopupView(context) {

    override fun getInnerLayoutId() = R.layout.remind_to_hand_in_papers

    override fun onCreate() {
        super.onCreate()
        val iUnderstand = findViewById<TextView>(R.id.i_understand)
        iUnderstand.setOnClickListener {
            if (formalExamination.is_Face && formalExamination.is_camera_errer == "0") {
                formalExamination.showLoadingDialog(false)
                formalExamination.is_last = 2
                formalExamination.getFileName()
            } else formalExamination.examination_script1()
        }
    }
}
