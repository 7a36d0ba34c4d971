/*
 * Records one watched-video entry as nullable strings; entertime is plain text, not a date type.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class WatchLog (
    val aid: String?,
    val entertime: String?,
    val fid: String?,
    val label: String?,
    val mid: String?,
    val picurl: String?,
    val title: String?,
    )
