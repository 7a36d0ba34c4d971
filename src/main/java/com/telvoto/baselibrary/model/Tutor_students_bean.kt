/*
 * One student of a tutor: identity, base and department, photo, the tutor's name and the student
 * record id. curr_pos is required in JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 导师学员
 */
@JsonClass(generateAdapter = true)
data class Tutor_students_bean(
    var uid: String = "",
    var username: String = "",
    var realname: String = "",
    var sex: String = "",
    var basename: String = "",
    var mobphone: String = "",
    var ls_enrollment_year: String = "",
    var photo: String = "",
    var ksname: String = "",
    var teacher: String = "",
    var student_id: String = "",
    var curr_pos: Int
)
