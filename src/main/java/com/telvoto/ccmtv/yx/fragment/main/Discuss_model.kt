/*
 * Holds a discussion entry with only an id, which falls back to its declared default when absent.
 */
package com.telvoto.ccmtv.yx.fragment.main

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discuss_model(
    var id: String = ""
)
