/*
 * Six text properties, each defaulting to empty, serializable and converted to and from JSON by a
 * generated Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
//勋章佩戴墙
data class MedalBannerModel(
    var id: String = "",
    var name: String = "",
    var status: String = "",
    var grade: String = "",
    var cont: String = "",
    var allnum: String = ""
): Serializable
