/*
 * Internal extension on AliVodPlayerActivity that only forwards to pullVideoDetail and adds
 * nothing.
 */
package com.telvoto.ccmtv.yx.activity.video

internal fun AliVodPlayerActivity.initBeforeVideo() {
    pullVideoDetail()
}
