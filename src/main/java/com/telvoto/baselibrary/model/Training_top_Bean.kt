/*
 * A training row: a header (isHeader true, with name, id and content) or an entry wrapping one
 * Training_filesBean, with the upload and list positions. isHeader is required in JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 培训分组
 */
@JsonClass(generateAdapter = true)
data class Training_top_Bean(
    var isHeader: Boolean,
    var url: String = "",
    var id: String = "",
    var name: String = "",
    var link_url: String = "",
    var curr_upload: Int = 0,
    var vaseName: String = "",
    var content: String = "",
    var last_pos: Int = 0,
    var bigcaseMonthBean: Training_filesBean = Training_filesBean(),
    var itemInfos: ArrayList<Training_filesBean> = arrayListOf()
)
