/*
 * Resets error_Section to a Problem with itemType 0, which the submit listener treats as no
 * question chosen, and then closes the popup.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View
import com.telvoto.baselibrary.model.Problem

class ErrorProblemClearListener(
    private val popup: ErrorProblemPopupView,
): View.OnClickListener {

    override fun onClick(v: View?) {
        popup.formalExamination.error_Section = Problem(itemType = 0)
        popup.dismiss()
    }
}
