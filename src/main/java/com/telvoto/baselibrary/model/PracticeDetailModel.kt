/*
 * Carries the fields of one practice detail as mutable strings that default to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class, so a key missing from the JSON keeps its empty
 * default.
 */
@JsonClass(generateAdapter = true)
data class PracticeDetailModel(
    var aid: String = "",
    var mid: String = "",
    var title: String = "",
    var hits: String = "",
    var posttime: String = "",
    var picurl: String = "",
    var keywords: String = "",
    var money: String = "",
    var videopaymoney: String = "",
    var flag: String = "",
    var raid: String = "",
    var label: String = ""
)
