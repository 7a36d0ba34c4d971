package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 视频书章节

 */
@JsonClass(generateAdapter = true)
data class Video_book_chapter (
        /**
         * 章节名称
         */
        var title: String = "",
        var pdfurl: String = "",
        var cid: String = "")
    : Serializable
