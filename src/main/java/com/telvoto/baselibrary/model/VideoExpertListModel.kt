/*
 * Wraps a list of VideoExpertModel under the key data, defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoExpertListModel(
    var data: List<VideoExpertModel> = listOf()
)
