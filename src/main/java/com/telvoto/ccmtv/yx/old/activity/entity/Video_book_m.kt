package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

/**
 * A library book order: the book (bid, title, banner), the order (oid, money, num, payment) and its
 * delivery (yz, logistics, freight). Every property defaults to an empty string.
 */
@JsonClass(generateAdapter = true)
data class Video_book_m(
    var id: String = "",
    var uid: String = "",
    var bid: String = "",
    var oid: String = "",
    var title: String = "",
    var money: String = "",
    var num: String = "",
    var yz: String = "",
    var logistics: String = "",
    var freight: String = "",
    var banner: String = "",
    var payment: String = ""
)
