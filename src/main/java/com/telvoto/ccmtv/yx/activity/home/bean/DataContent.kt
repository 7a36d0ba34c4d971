/*
 * Innermost payload: two lists, either of which may be null rather than empty.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class DataContent(
    val hot_search: List<HotSearch>?,
    val navigation: List<Navigation>?
)
