/*
 * Callback for the video-play report whose success result is discarded, so a completed request
 * changes nothing.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback

// The response of the video play report is not used.
class YntVideoPlayCallback : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
    }
}
