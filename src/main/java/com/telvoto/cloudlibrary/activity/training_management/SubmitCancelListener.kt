/*
 * Dismisses the submit popup it was built with when its close view is clicked.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.view.View

internal class SubmitCancelListener(private val popup: SubmitPopupView) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
    }
}
