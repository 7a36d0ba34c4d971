/*
 * Holds one book record that Moshi reads from and writes to JSON through a generated adapter, and
 * that can be passed around as Serializable, with its chapters in book_url.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so the generated adapter fills fields missing from the JSON with
 * empty strings, zero or an empty list instead of failing.
 */
@JsonClass(generateAdapter = true)
data class Video_book_Entity(
    var id: String = "",
    var title: String = "",//名称
    var name: String = "",
    var imgurl: String = "",//小图标
    var jianjie: String = "",//介绍
    var banner: String = "",//banner大图
    var zz: String = "",
    var pageid: String = "",
    var currently: String = "",
    var pdfurl: String = "",//pdf地址
    var addtime: String = "",//加入时间
    var bz: String = "",
    var current_position: Int = 0,//阅读进度
    var book_url: MutableList<Video_book_chapter> = ArrayList(),//视听章节
    var money: Double = 0.0
) : Serializable
