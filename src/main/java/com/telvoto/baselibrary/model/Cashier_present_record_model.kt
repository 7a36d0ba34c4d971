package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 收银台提现记录
 */
@JsonClass(generateAdapter = true)
data class Cashier_present_record_model(
    var bank: String = "",
    var drawmoney: String = "",
    var flgstr: String = "",
    var drawtime: String = "",
    var cardnum: String = ""
)
