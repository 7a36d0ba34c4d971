/*
 * A person taking part in a training activity (trainee, lecturer or tutor): identity (JSON uid,
 * realname and IDphoto fill id, name and imgUrl), department and base, the sign-in place, time and
 * files, and whether the picker has selected the person. The three-argument constructor takes the
 * names the activity detail screens use for id and username.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 活动参与人员
 */
@JsonClass(generateAdapter = true)
data class Resident_model(
    var id: String = "",
    var name: String = "",
    var is_select: Boolean = false,
    var imgUrl: String = "",
    var username: String = "",
    var mobphone: String = "",
    var ls_enrollment_year: String = "",
    var ksname: String = "",
    var base_name: String = "",
    var appraise_url: String = "",
    var sign: String = "",
    var hospital_kid: String = "",
    var is_temp: String = "",
    var wid: String = "",
    var files_info: MutableList<Files_info> = mutableListOf(),
    var place: String = "",
    var lng: String = "",
    var lat: String = "",
    var sign_time: String = "",
    var curr_pos: Int = 0,
    var plan_name: String = ""
) {

    constructor(employee_id: String, name: String, employees_number: String) :
            this(id = employee_id, name = name, username = employees_number)
}
