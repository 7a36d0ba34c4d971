/*
 * One hot-search entry; ranking and times are held as nullable strings, not numbers.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class HotSearch(
    val keyword: String?,
    val ranking: String?,
    val times: String?
)
