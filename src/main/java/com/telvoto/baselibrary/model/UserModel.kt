/*
 * A trainee of the entry management lists: identity, hospital, base and department, training plan
 * and status, all as strings defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 入科学员
 */
@JsonClass(generateAdapter = true)
data class UserModel(
    var IDphoto: String = "",
    var base_id: String = "",
    var base_name: String = "",
    var ccmtvuid: String = "",
    var createtime: String = "",
    var edu_highest_education: String = "",
    var email: String = "",
    var exam_situation_is_ep: String = "",
    var gp_type: String = "",
    var hosaname: String = "",
    var hosarea: String = "",
    var hosid: String = "",
    var id: String = "",
    var is_continue: String = "",
    var is_show_exam_situation_is_ep: String = "",
    var isdisable: String = "",
    var ls_enrollment_year: String = "",
    var mobphone: String = "",
    var month: String = "",
    var plan_endtime: String = "",
    var plan_starttime: String = "",
    var realname: String = "",
    var rid: String = "",
    var sex: String = "",
    var standard_kid: String = "",
    var standard_name: String = "",
    var status: String = "",
    var status_name: String = "",
    var truename: String = "",
    var uid: String = "",
    var username: String = "",
    var year: String = "",
    var character_id: String = "",
    var character_name: String = ""
)
