package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 类描述：关联信息Model
 */
@JsonClass(generateAdapter = true)
data class RelatedinfoModel(
    var mid: String = "",
    var aid: String = "",
    var title: String = "",
    var description: String = "",
    var keywords: String = "",
    var smalltitle: String = "",
    var picurl: String = "",
    var flag: String = "",
    var content: String = "",
    var hosks: String = "",
    var label: String = "",

    )
