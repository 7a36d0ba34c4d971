/*
 * Holds one choice mapped to JSON by Moshi; the JSON key checked fills option_type and option_name
 * fills option_text.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option (
    @Json(name = "option_id")
    var option_id: String = "",
    @Json(name = "option_name")
    var option_text: String = "",
    var option_value: String = "",
    @Json(name = "checked")
    var option_type: String = "0",
    var answerIsShow: Boolean = true)
