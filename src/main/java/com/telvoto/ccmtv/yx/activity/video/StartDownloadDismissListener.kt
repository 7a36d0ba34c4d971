/*
 * A click listener tied to one given dialog that only dismisses it, whichever view was clicked.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.app.Dialog
import android.view.View

/**
 * 准备下载对话框点击事件监听 （关闭）
 */
class StartDownloadDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
