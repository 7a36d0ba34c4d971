/*
 * Holds a place name, coordinates and a range, all as strings defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    var id: String="",
    var place: String="",
    var lng: String="",
    var range: String="",
    var lat: String=""
)
