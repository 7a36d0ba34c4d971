package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

/*
* 综合成绩查询
* */
@JsonClass(generateAdapter = true)
public data class GradeList(
    var score_id: String = "",
    var detail_id: String = "",
    var score: String = "",
    var manage_id: String = "",
    var station_name: String = "",
    var detail_msg: String = ""
)
