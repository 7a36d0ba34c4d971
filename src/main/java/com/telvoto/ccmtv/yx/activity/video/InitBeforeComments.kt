/*
 * Internal extension on AliVodPlayerActivity that only calls pullComments and does no other work.
 */
package com.telvoto.ccmtv.yx.activity.video

internal fun AliVodPlayerActivity.initBeforeComments() {
    pullComments()
}
