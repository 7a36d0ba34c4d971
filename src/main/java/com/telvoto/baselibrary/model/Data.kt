/*
 * Groups ListDataModel entries with a title and zkid, both defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    var listdata: List<ListDataModel>,
    var title: String = "",
    var zkid: String = ""
)
