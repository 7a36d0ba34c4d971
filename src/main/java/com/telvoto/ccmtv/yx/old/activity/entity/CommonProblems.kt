/*
 * Holds six string fields of one entry, each defaulting to an empty string when absent.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonProblems(
    var uid: String = "",
    var content: String = "",
    var posttime: String = "",
    var id: String = "",
    var username: String = "",
    var icon: String = ""
)
