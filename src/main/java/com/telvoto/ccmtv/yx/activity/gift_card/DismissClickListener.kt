/*
 * Closes the gift card popup when the view is clicked, and does nothing else.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.view.View
import com.telvoto.ccmtv.yx.activity.gift_card.My_Gift_Card_Fragment.BottomPopup

class DismissClickListener internal constructor(private val popup: BottomPopup) : View.OnClickListener {

    override fun onClick(v: View) {
        popup.dismiss()
    }
}
