/*
 * Internal extension on AliVodPlayerActivity that delegates straight to pullExperts, without
 * arguments.
 */
package com.telvoto.ccmtv.yx.activity.video

internal fun AliVodPlayerActivity.initBeforeExperts() {
    pullExperts()
}
