/*
 * Callback for the read-duration report whose success result is discarded, so a completed request
 * changes nothing.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback

// The response of the read duration report is not used.
class YntReadDurationCallback : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
    }
}
