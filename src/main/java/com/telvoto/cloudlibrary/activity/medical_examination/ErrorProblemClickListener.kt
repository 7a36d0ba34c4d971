/*
 * On click, replaces the outer screen's error_Section with a new Problem and then closes the
 * error-problem popup.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import com.telvoto.baselibrary.model.Problem

//重置错题后关闭弹窗
internal class ErrorProblemClickListener(private val popup: ErrorProblemPopup) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.outer.error_Section = Problem()
        popup.dismiss()
    }
}
