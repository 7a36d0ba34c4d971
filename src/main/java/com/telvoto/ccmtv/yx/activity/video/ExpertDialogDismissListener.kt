/*
 * A shared dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.DialogInterface

object ExpertDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
