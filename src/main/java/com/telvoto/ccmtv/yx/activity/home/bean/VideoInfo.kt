/*
 * Describes one video entirely as nullable strings, so counts and durations such as hits stay
 * unparsed text.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class VideoInfo(
    val aid: String?,
    val fid: String?,
    val hits: String?,
    val label: String?,
    val label_tag: String?,
    val picurl: String?,
    val title: String?,
    val vtime: String?,
    val alivid: String?,
    val free_duration: String?,
)
