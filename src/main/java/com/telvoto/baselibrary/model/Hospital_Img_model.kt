package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 *  图片实体类
 *
 * img 图片地址
 * type 分类id
 * type_name 分类名称
 */
@JsonClass(generateAdapter = true)
data class Hospital_Img_model(
        var img: String = "",
        var type: String = "",
        var type_name: String = ""
)
