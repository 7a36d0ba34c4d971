/*
 * One trainee of a general-practice daily exam with the score and the department, year, month and
 * week it belongs to, all as strings defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 日常考核学员
 */
@JsonClass(generateAdapter = true)
data class GpDailyExamUserListModel(
    var realname: String = "",
    var name: String = "",
    var score: String = "",
    var uid: String = "",
    var gp_uid: String = "",
    var daily_exam_id: String = "",
    var leave_ks_id: String = "",
    var standard_kname: String = "",
    var standard_kid: String = "",
    var year: String = "",
    var month: String = "",
    var week: String = ""
)
