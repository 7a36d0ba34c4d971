package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonClass

/** One video of a skills-training introduction: id, name, length, cover and the user's status. */
@JsonClass(generateAdapter = true)
data class VideoTrainIntroModel(
    val video_id: String,
    val video_name: String,
    val video_time: String,
    val CoverURL: String,
    val status: String
)
