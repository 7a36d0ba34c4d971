/*
 * Moshi-mapped video file record; the JSON keys video_id and object map to the properties videoId
 * and mobject.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing JSON fields take the defaults: empty strings, progress 100 and is_upload true.
 */
@JsonClass(generateAdapter = true)
data class Live_video_file_model(
    @Json(name = "video_id")
    var videoId: String = "",
    var url: String = "",
    var link_url: String = "",
    var name: String = "",
    var size: String = "",
    @Json(name = "object")
    var mobject: String = "",
    var oss: String = "",
    var type: String = "",
    var current_progress: Float = 100f,//当前进度
    var is_upload:Boolean = true
)
