/*
 * Holds one purchased-item record for Moshi's generated adapter; every field is a String with a
 * default, so absent JSON keys still decode.
 */
package com.telvoto.ccmtv.yx.activity.already_buy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlreadyBuy(
    var aid: String = "",
    var fid: String = "",
    var cid: String = "",
    var posttime: String = "",
    var paymoney: String = "",
    var vipflg: String = "",
    var title: String = "",
    var hits: String = "",
    var flg: String = "",
    var picurl: String = "",
    var label: String = ""
)
