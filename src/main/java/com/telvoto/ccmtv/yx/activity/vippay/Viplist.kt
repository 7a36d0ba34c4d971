/*
 * Icon and title pair for one item in DataX.viplist.
 */
package com.telvoto.ccmtv.yx.activity.vippay

data class Viplist(
    val icon: String?,
    val title: String?
)
