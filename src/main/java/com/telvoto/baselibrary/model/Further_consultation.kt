/*
 * Holds three string fields, all defaulting to empty, converted to and from JSON through Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Further_consultation(
    var date_time:String = "",
    var context:String = "",
    var curr_pos:String = ""
)
