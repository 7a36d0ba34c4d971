/*
 * Holds seven string fields for a video task entry, each defaulting to empty, mapped to JSON
 * through Moshi.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskVideoList(
        var aid: String = "",
        var title: String = "",
        var picurl: String = "",
        var vtime: String = "",
        var is_show: String = "",
        var type: String = "",
        var status: String = ""
)
