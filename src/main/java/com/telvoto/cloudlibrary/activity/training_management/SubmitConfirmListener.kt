/*
 * Calls activitiesAdd on the popup's owning activity when submit is clicked, only when
 * BaseActivity.fastClick() returns true; otherwise the click does nothing.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.view.View

import com.telvoto.baselibrary.base.BaseActivity

internal class SubmitConfirmListener(private val popup: SubmitPopupView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (BaseActivity.fastClick()) {
            popup.activity.activitiesAdd()
        }
    }
}
