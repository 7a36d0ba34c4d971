/*
 * Holds four string fields for Moshi JSON, each defaulting to an empty string.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Study_ItemInfo(
        var type: String = "",
        var type_name: String = "",
        var credit: String = "",
        var year_data: String = ""
) {
}
