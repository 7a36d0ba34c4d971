/*
 * Holds one interview note as four string fields, each defaulting to empty string.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Interview_notes_m(
        var details_id: String = "",
        var time: String = "",
        var status: String = "",
        var status_name: String = ""
)
