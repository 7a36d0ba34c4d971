/*
 * Internal extension on AliVodPlayerActivity that only forwards to the activity's init method.
 */
package com.telvoto.ccmtv.yx.activity.video

internal fun AliVodPlayerActivity.initBeforeInit() {
    init()
}
