/*
 * Passes the title, description, icon and link stored on the fragment to the helper's
 * share2WxCircle. These are the values BottomPopupDataCallback saved.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.view.View
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.activity.gift_card.My_Gift_Card_Fragment.BottomPopup

class ShareCircleClickListener internal constructor(private val popup: BottomPopup,
                                                    private val helper: ShareHelper) : View.OnClickListener {

    override fun onClick(v: View) {
        // Sharing is refused while the button reads "完成", which means an edit is in progress. The
        // user must finish the edit first.
        if ("完成" == popup.btn_edit!!.text.toString()) {
            UIToast.showMessage("请先完成")
            return
        }
        helper.share2WxCircle(popup.fragment.mTitle, popup.fragment.mDescription,
                popup.fragment.mShareIcon, popup.fragment.mLinkUrl)
    }
}
