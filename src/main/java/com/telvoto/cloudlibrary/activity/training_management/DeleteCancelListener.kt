/*
 * Dismisses the delete popup it was built with when its cancel view is clicked.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.view.View

internal class DeleteCancelListener(private val popup: DeletePopupView) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
    }
}
