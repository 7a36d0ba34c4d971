/*
 * Submits an error report from the error-problem popup. The four flags are boxes shared with the
 * toggle listeners, so this listener sees the ticks as they are at click time. It requires at
 * least one tick and a chosen question, then passes the text, the flags and the popup to
 * questionFeedback.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import android.widget.EditText
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.cloudlibrary.R
import kotlin.jvm.internal.Ref

class ErrorProblemSubmitListener(
    private val popup: ErrorProblemPopupView,
    private val err1: Ref.BooleanRef,
    private val err2: Ref.BooleanRef,
    private val err3: Ref.BooleanRef,
    private val err4: Ref.BooleanRef,
    private val transparentEd2: EditText,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!err1.element && !err2.element && !err3.element && !err4.element) {
            UIToast.showMessage(R.string.label_medical_examination_82)
            popup.dismiss()
            return
        }
        // itemType 0 means no question is chosen; unlike the no-ticks case above, the popup stays
        // open here.
        if (popup.formalExamination.error_Section.itemType == 0) {
            UIToast.showMessage(R.string.label_medical_examination_112)
        } else {
            popup.formalExamination.questionFeedback(transparentEd2.text.toString(),
                err1.element, err2.element, err3.element, err4.element, popup)
        }
    }
}
