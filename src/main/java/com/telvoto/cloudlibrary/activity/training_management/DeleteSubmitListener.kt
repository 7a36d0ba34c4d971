/*
 * Sends a click on the delete popup's submit view to deleteData on the popup's owning activity.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.view.View

internal class DeleteSubmitListener(private val popup: DeletePopupView) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.activity.deleteData()
    }
}
