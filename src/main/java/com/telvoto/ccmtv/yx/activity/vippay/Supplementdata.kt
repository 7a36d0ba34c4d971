/*
 * Extra page info held by DataX: several URL strings and a VIP prompt text.
 */
package com.telvoto.ccmtv.yx.activity.vippay

data class Supplementdata(
    val introductionimg: String?,
    val iosguideurl: String?,
    val moreprivilegesurl: String?,
    val vipprompt: String?
)
