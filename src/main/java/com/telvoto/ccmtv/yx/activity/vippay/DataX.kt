/*
 * Inner payload with VIP types, list entries, extra info and user balance; only vipendtime is
 * non-null, through its default.
 */
package com.telvoto.ccmtv.yx.activity.vippay

data class DataX(
    val data: List<VipType?>?,
    val imglist: List<String?>?,
    val supplementdata: Supplementdata?,
    val telnumber: String?,
    val usermoney: String?,
    val vipendtime: String = "",
    val vipflg: String?,
    val viplist: List<Viplist?>?
)
