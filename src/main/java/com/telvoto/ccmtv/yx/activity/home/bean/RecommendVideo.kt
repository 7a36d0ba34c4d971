/*
 * Pairs an optional list of videos with one optional video.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class RecommendVideo(
    val groups: List<VideoInfo>?,
    val item: VideoInfo?,
    var isPlaying: Boolean = false
)
