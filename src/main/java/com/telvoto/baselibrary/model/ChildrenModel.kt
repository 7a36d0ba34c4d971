/*
 * One reply under a video comment: who wrote it (uid, username, icon, level), whom it answers
 * (p_uid, p_username), its text and time, and the review flags the server sends, all as strings
 * defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 评论的回复
 */
@JsonClass(generateAdapter = true)
data class ChildrenModel(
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
    var icon: String = ""
)
