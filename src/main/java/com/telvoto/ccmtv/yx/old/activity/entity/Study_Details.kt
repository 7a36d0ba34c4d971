/*
 * Holds three string fields that default to empty when absent from JSON.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Study_Details(
    var teach_name: String = "",
    var tea_name: String = "",
    var sign_time: String = ""
) {
}
