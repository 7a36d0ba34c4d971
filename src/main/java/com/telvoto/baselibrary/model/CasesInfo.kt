package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 案件详情
 */
@JsonClass(generateAdapter = true)
data class CasesInfo(
        var patname: String = "",
        var name: String = "",
        var creattime: String = "",
        var id: String = "",
        var is_evl: String = "",
        var uid: String = "")
