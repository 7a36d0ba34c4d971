/*
 * Contact record with two String fields, ser and qq, both defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact_us_model(
        var ser:String="",
        var qq:String=""
)
