/*
 * Response model holding a required list read from the JSON key data, plus three strings that
 * default to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeModel(
    @Json(name = "data")
    var list: List<Data>,
    var errorMessage: String = "",
    var status: String = "",
    var topicon: String = ""
)
