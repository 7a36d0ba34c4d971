package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @Description 视频收藏列表实体
 */
@JsonClass(generateAdapter = true)
data class VideoCollectionModel(
    var videopaymoney: String = "",
    var money: String = "",
    var title: String = "",
    var hits: String = "",
    var picurl: String = "",
    var posttime: String = "",
    var aid: String = "",
    var cid: String = "",
    var flag: String = "",
    var id: String = "",
    var label: String = "",
) : Serializable
