/*
 * Outermost wrapper: a code and message around the nested Data, all nullable.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class HomeTopData(
    val code: String?,
    val data: Data?,
    val message: String?
)
