/*
 * Holds a video title for Moshi serialisation, defaulting to empty text.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoModel(
        var title: String = ""
)
