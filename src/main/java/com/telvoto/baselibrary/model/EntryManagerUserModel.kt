/*
 * The detail of one trainee shown by the entry management dialog: identity, education, base,
 * hospital and training plan, all as strings defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 入科学员详情
 */
@JsonClass(generateAdapter = true)
data class EntryManagerUserModel(
    var uid: String = "",
    var standard_kid: String = "",
    var character_id: String = "",
    var character_name: String = "",
    var select_unit: String = "",
    var ls_hoase_physician_category: String = "",
    var plan_starttime: String = "",
    var plan_endtime: String = "",
    var standard_name: String = "",
    var is_continue: String = "",
    var username: String = "",
    var truename: String = "",
    var realname: String = "",
    var mobphone: String = "",
    var sex: String = "",
    var ls_enrollment_year: String = "",
    var edu_education: String = "",
    var exam_situation_is_ep: String = "",
    var edu_highest_education: String = "",
    var base_name: String = "",
    var hosaname: String = "",
    var is_show_exam_situation_is_ep: String = "",
    var IDphoto: String = ""
)
