/*
 * Handles the delete confirmation for one voice item. Confirm asks the activity to remove that
 * item's file at the stored list position. Every button, confirm included, ends by dismissing the
 * dialog.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.telvoto.baselibrary.model.VoiceListModel
import com.telvoto.baselibrary.widget.dialog.CenterTipsDialog

class TipsDialogClickListener(private val tipsDialog: CenterTipsDialog, private val listener:VoiceItemChildClickListener,private val model:VoiceListModel,private val position:Int) : CenterTipsDialog.DialogClickListener {
    override fun onClick(type: Int) {
        // 124 is the confirm button, anything else closes the dialog
        if (type != 124) {
            tipsDialog.dismiss()
        } else {
            // The model and position are the ones captured when the dialog was opened, not re-read
            // at confirm time.
            listener.activity.removeFile(model,position)
            tipsDialog.dismiss()
        }
    }
}
