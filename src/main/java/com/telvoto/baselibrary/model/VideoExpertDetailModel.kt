/*
 * Mutable data record of nine strings and two lists whose properties all default to empty values,
 * so keys missing from JSON give empty values rather than nulls.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoExpertDetailModel(
    var mid: String = "",
    var title: String = "",
    var description: String = "",
    var keywords: String = "",
    var smalltitle: String = "",
    var picurl: String = "",
    var flag: String = "",
    var content: String = "",
    var hosks: String = "",
    var relatedinfo: List<RelatedinfoModel> = listOf(),
    var zjs: List<ZjsModel> = listOf()
)
