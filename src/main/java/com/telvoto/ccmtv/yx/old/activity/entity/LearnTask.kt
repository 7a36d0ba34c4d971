/*
 * Holds one learning task as Moshi reads it from JSON: nine text fields and an integer progress
 * percentage, each defaulting to empty or zero when absent.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearnTask(
    var tasktitle: String = "",
    var starttime: String = "",
    var endtime: String = "",
    var taskid: String = "",
    var cid: String = "",
    var is_look: String = "",
    var msg_title: String = "",
    var msg_content: String = "",
    var ongoing: String = "",
    /**
     * 进度(%)
     */
    var rate_of_progress: Int = 0
)
