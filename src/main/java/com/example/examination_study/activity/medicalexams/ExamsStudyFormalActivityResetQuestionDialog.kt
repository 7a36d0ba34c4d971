/*
 * Shows a centered popup asking whether to reset the current paper. The close icon and the cancel
 * button only dismiss it. The confirm button asks the activity to clear the paper identified by
 * its pagerid.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.example.examination_study.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ExamsStudyFormalActivityResetQuestionDialog(private var activity: ExamsStudyFormalActivity, context: Context, layoutId: Int) : BaseCenterPopupView(context, layoutId) {
    override fun initPopupContent() {
        super.initPopupContent()
        val ivDiyClose = findViewById<AppCompatImageView>(R.id.iv_diy_close)
        val btnResetCancel = findViewById<AppCompatButton>(R.id.btn_reset_cancel)
        val btnResetOk = findViewById<AppCompatButton>(R.id.btn_reset_ok)
        ivDiyClose.setOnClickListener { dismiss() }
        btnResetCancel.setOnClickListener { dismiss() }
        // This listener does not call dismiss itself.
        btnResetOk.setOnClickListener { activity.ClearQuestionNote(activity.pagerid) }

    }

    /**
     * Caps the popup width at 90% of the app width, for example 972 px on a 1080 px wide screen.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .9f).toInt()
    }
}
