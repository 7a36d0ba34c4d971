/*
 * One comment on a video with the same fields as a reply (ChildrenModel) plus the list of its
 * replies in children.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 视频评论
 */
@JsonClass(generateAdapter = true)
data class VideoCommetDataModel(
    var id: String = "",
    var pid: String = "",
    var aid: String = "",
    var authorid: String = "",
    var uid: String = "",
    var username: String = "",
    var content: String = "",
    var createtime: String = "",
    var sourceflg: String = "",
    var status: String = "",
    var yz: String = "",
    var ifcom: String = "",
    var is_from: String = "",
    var is_checked: String = "",
    var p_uid: String = "",
    var p_username: String = "",
    var lev: String = "",
    var icon: String = "",
    var children: List<ChildrenModel> = listOf()
)
