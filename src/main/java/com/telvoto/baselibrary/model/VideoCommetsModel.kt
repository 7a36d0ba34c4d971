/*
 * Holds a comment count string and its list of comment entries, each defaulting to empty when
 * absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoCommetsModel(
        var count:String="",
        var data: List<VideoCommetDataModel> = listOf()
)
