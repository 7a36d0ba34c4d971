/*
 * Pairs an image source with its thumbnail; both map to same-named JSON keys and default to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Problem_img (
        @Json(name = "src")
        var src: String="",
        @Json(name = "thumb")
        var thumb: String=""
)
