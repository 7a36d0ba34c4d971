/*
 * Sends the gift through the fragment's sendCommit. It passes the fragment's sendId and
 * sendSaltId, the anchor view, the popup, 3 and "0".
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.view.View
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.activity.gift_card.My_Gift_Card_Fragment.BottomPopup

class SendCommitClickListener internal constructor(private val popup: BottomPopup,
                                                   private val anchorView: View) : View.OnClickListener {

    override fun onClick(v: View) {
        // A "完成" label means the message is still being edited, so sending is blocked until the
        // edit is finished.
        if ("完成" == popup.btn_edit!!.text.toString()) {
            UIToast.showMessage("请先完成")
            return
        }
        popup.fragment.sendCommit(popup.fragment.sendId, popup.fragment.sendSaltId, anchorView, popup, 3, "0")
    }
}
