package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 收银台：交易记录
 */
@JsonClass(generateAdapter = true)
data class Cashier_records_os_consumption_model(
    var dealrecord: String = "",
    var mvmoney: String = "",
    var currenttime: String = "",
    var state: String = ""
)
