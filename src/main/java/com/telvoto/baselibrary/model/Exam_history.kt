package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/*
* 考试记录实体类
* */
@JsonClass(generateAdapter = true)
data class Exam_history(
        val eid: String = "",
        val start_time: String = "",
        val exam_score: String = "",
        val show_type: Int = 0,
        val is_cheat: String = "0",
        val score_show: String = "1"
)
