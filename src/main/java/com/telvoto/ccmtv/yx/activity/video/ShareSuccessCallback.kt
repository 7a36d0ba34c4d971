/*
 * A network callback that ignores the body of a successful response.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.telvoto.baselibrary.network.callback.CommonStringCallback

class ShareSuccessCallback : CommonStringCallback() {
    override fun onSuccess(result: String) {
    }
}
