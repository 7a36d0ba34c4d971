package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 *  视频实体类
 *aid 文章id
 *title 视频标题
 *picurl 视频封面图
 *label 视频分类名称
 */
@JsonClass(generateAdapter = true)
data class Hospital_Video_model(
        var aid: String = "",
        var title: String = "",
        var picurl: String = "",
        var label: String = ""
)
