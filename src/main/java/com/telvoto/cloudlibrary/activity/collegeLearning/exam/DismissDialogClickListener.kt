/*
 * A click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
