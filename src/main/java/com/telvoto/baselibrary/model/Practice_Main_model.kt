/*
 * Holds an id, name and checked value as strings, each empty by default.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Practice_Main_model(
    var id: String="",
    var name: String="",
    var checked: String=""
)
