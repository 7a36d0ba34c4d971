/*
 * Moshi-mapped video record whose id, name, time and score are all strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Live_video_model(
    val id: String = "",
    val name: String = "",
    val time: String = "",
    val score: String = ""
)
