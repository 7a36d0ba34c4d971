/*
 * Holds three required strings that its Moshi adapter reads from JSON.
 */
package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTrainNotStartModel(
    val tid: String,
    val title: String,
    val time: String
)
