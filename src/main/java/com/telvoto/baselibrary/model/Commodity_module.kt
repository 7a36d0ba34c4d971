/*
 * Titled group of products whose list is stored under the JSON key "good".
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commodity_module(
        var title:String="",
        @Json(name = "good")
        var commodities:MutableList<Commodity> = mutableListOf()
)
