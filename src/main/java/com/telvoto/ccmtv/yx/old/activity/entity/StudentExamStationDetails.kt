package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

/**
 * 学生考试考站详情
 */
@JsonClass(generateAdapter = true)
data class StudentExamStationDetails(
    var score_id: String = "",
    var score: String = "",
    var station_id: String = "",
    var station_name: String = "",
    var s_time: String = "",
    var e_time: String = "",
    var point_name: String = "",
    var site_name: String = "",
    var check_score: String = "",
    var status: String = ""
)
