/*
 * Dismisses the popup it was built with when the view is clicked.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.view.View

class PopupCloseClick(private val popup: GiftCardOneButtonPopup) : View.OnClickListener{
    override fun onClick(v: View?) {
        popup.dismiss()
    }
}
