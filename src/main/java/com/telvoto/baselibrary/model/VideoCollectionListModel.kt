package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 描述：视频收藏列表model
 */
@JsonClass(generateAdapter = true)
data class VideoCollectionListModel(
    var data: List<VideoCollectionModel> = listOf()
) : Serializable
