/*
 * The bottom sheet in which a comment on a scale, or a reply to a comment, is written
 * (dialog_ms_pl). An empty text is refused with a toast; otherwise send gets the text and the
 * sheet, which the sender closes when the request has ended.
 */
package com.example.medical_scale.activity

import androidx.appcompat.app.AppCompatActivity
import com.example.medical_scale.databinding.DialogMsPlBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvoto.baselibrary.toast.UIToast

fun showMSCommentDialog(activity: AppCompatActivity, title: String, send: (String, BottomSheetDialog) -> Unit): BottomSheetDialog {
    val dialog = BottomSheetDialog(activity)
    val dialogBinding = DialogMsPlBinding.inflate(activity.layoutInflater)
    dialog.setContentView(dialogBinding.root)
    dialog.setCancelable(false)
    dialogBinding.tvDialogTitle.text = title
    dialogBinding.edHint.hint = "说点什么吧"
    dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
    dialogBinding.btnDiySubmit.setOnClickListener {
        val content = dialogBinding.edHint.text.toString().trim()
        if (content.isEmpty()) {
            UIToast.showMessage("说点什么吧")
        } else {
            send(content, dialog)
        }
    }
    dialog.show()
    return dialog
}
