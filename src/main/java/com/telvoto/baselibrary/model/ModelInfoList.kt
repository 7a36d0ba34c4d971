/*
 * A plain record of url, name and link_url strings, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelInfoList(
    var url: String = "",
    var name: String = "",
    var link_url: String = ""
)
