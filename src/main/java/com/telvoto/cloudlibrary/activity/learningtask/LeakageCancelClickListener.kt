/*
 * Cancel button of the missed-sign dialog: it resumes the activity's video player, which the
 * dialog stopped while building its content, then dismisses the popup and calls the activity's
 * cancleDialog.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.view.View
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.cloudlibrary.R

/**
 * 漏签弹窗 - 取消按钮点击监听
 */
class LeakageCancelClickListener(private val popup: LeakageSignDialogPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).onResume()
        popup.dismiss()
        popup.activity.cancleDialog()
    }
}
