/*
 * One expert of a video's expert list: name (title), job (smalltitle), description, picture and
 * the video price fields. url and type may come as null.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 视频专家
 */
@JsonClass(generateAdapter = true)
data class VideoExpertModel(
    var videopaymoney: String = "",
    var money: String = "",
    var title: String = "",
    var description: String = "",
    var smalltitle: String = "",
    var flag: String = "",
    var keywords: String = "",
    var aid: String = "",
    var picurl: String = "",
    var content: String = "",
    var url: String? = "",
    var type: String? = ""
)
