/*
 * Restart button of the missed-sign dialog: it dismisses the popup, calls cancleDialog, then has
 * the activity restart the task through reStart_task, without resuming the player itself.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.view.View

/**
 * 漏签弹窗 - 重新开始按钮点击监听
 */
class LeakageRestartClickListener(private val popup: LeakageSignDialogPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
        popup.activity.cancleDialog()
        popup.activity.reStart_task()
    }
}
