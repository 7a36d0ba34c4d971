/*
 * Internal extension on AliVodPlayerActivity that only forwards to initView and adds no steps.
 */
package com.telvoto.ccmtv.yx.activity.video

internal fun AliVodPlayerActivity.initBeforeView() {
    initView()
}
