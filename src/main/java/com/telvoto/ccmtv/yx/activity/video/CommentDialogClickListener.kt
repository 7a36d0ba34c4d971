/*
 * Handles the buttons of the note dialog for one voice item. Any button other than confirm
 * dismisses the dialog. Confirm with non-empty text passes the item id, the note, the position,
 * the model and the dialog to the activity's addMarks.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.text.TextUtils
import com.telvoto.baselibrary.model.VoiceListModel
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.widget.dialog.CenterEditDialog

class CommentDialogClickListener(private val applyDialog: CenterEditDialog, private val listener:VoiceItemChildClickListener, private val model:VoiceListModel, private val position:Int, private val centerEditDialog:CenterEditDialog) : CenterEditDialog.DialogClickListener{
    override fun onClick(type: Int, content:String?) {
        // 124 is the confirm button, anything else closes the dialog
        if (type != 124) {
            applyDialog.dismiss()
        } else {
            // Null or empty text shows a toast and returns with the dialog still open, so
            // content!! below cannot throw.
            if (TextUtils.isEmpty(content)) {
                UIToast.showMessage("备注的内容不能为空")
                return
            }
            // The dialog is not dismissed here; it is handed to addMarks instead.
            listener.activity.addMarks(model.id, content!!, position, model, centerEditDialog)
        }

    }

}
