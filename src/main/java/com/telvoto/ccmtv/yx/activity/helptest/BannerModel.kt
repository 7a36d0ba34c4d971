/*
 * Holds a banner's image and link, both defaulting to empty strings.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerModel(var img: String = "", var url: String = "")
