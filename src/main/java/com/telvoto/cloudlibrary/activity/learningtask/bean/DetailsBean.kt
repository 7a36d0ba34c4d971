/*
 * Mutable detail record whose fields are all text defaulting to empty, so it can be built with no
 * arguments.
 */
package com.telvoto.cloudlibrary.activity.learningtask.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time, and keys missing from the JSON keep
 * these defaults.
 */
@JsonClass(generateAdapter = true)
data class DetailsBean(
    var aid: String = "",
    var title: String = "",
    var picurl: String = "",
    var vtime: String = "",
    var is_show: String = "",
    var status: String = "",
    var task_status_new: String = "",
    var complete_status: String = "",
    var study_score: String = "",
    var id: String = "",
    var cid: String = "",
    var test_percentage_str: String = ""
)
