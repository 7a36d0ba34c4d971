/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.app.Dialog
import android.view.View

/**
 * 自定义dialog点击消失
 */
internal class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
