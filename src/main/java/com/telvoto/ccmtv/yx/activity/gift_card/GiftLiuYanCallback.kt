/*
 * Shows a completion toast when the message save request succeeds. The response body is not read.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast

class GiftLiuYanCallback internal constructor() : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
        UIToast.showMessage("编辑完成")
    }
}
