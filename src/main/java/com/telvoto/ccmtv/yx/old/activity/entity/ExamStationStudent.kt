/*
 * Holds one student record of ten string fields, each defaulting to empty, for which Moshi
 * generates a JSON adapter.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExamStationStudent(
    var user_id: String = "",
    var realname: String = "",
    var IDphoto: String = "",
    var score_id: String = "",
    var detail_id: String = "",
    var score: String = "",
    var site_detail_id: String = "",
    var errormsg: String = "",
    var have_score: String = "",
    var basename: String = ""
)
