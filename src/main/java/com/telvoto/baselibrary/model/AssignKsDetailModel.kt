/*
 * The department assignment of one trainee: identity and education, base and hospital, the
 * training cycle and plan dates, the assignment and leave state and the hospitals to choose from.
 * Every key is required in JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 入科分配详情
 */
@JsonClass(generateAdapter = true)
data class AssignKsDetailModel(
    var assign_config: String,
    var attendance_kid: String,
    var base_id: String,
    var basename: String,
    var createtime: String,
    var current_hospital_kid: String,
    var cycle_year: String,
    var day: String,
    var details_id: String,
    var edu_highest_education: String,
    var exam_situation_is_pass_through: String,
    var hos_area: String,
    var hosarea: String,
    var hosid: String,
    var hospital_list: List<Hospital>,
    var id: String,
    var into_ks_id: String,
    var is_assign: String,
    var is_be: String,
    var is_leave: String,
    var ls_enrollment_year: String,
    var ls_hoase_physician_category: String,
    var ls_training_years: String,
    var month: String,
    var plan_endtime: String,
    var plan_starttime: String,
    var realname: String,
    var standard_kid: String,
    var status: String,
    var uid: String,
    var username: String,
    var week: String,
    var year: String
)
