/*
 * Holds a single image URL string, empty by default, mapped to JSON through Moshi.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TxtImgs(
        var imgurl: String = ""
)
