/*
 * Internal extension on AliVodPlayerActivity that requests more recommended videos for aid.
 */
package com.telvoto.ccmtv.yx.activity.video

internal fun AliVodPlayerActivity.initBeforeRecommendVideos() {
    pullMoreRecommondVideo(aid)
}
