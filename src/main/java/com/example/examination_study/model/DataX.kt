/*
 * Holds one exam-study payload parsed by fastjson, where each @JSONField annotation maps a
 * snake_case JSON key onto a property.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * questionList is the only nullable property, so callers must null-check it before iterating,
 * unlike the other lists here.
 */
data class DataX(
    @JSONField(name = "mode_type")
    val modeType: List<ModeType>,
    @JSONField(name = "question_list")
    val questionList: ArrayList<Question>?,
    @JSONField(name = "question_title")
    val questionTitle: String,
    @JSONField(name = "question_upper_title")
    val questionUpperTitle: String,
    @JSONField(name = "question_type")
    val questionType: List<QuestionType>,
    @JSONField(name = "statistics")
    val statistics: Statistics,
    @JSONField(name = "status_type")
    val statusType: List<StatusType>,
    @JSONField(name = "model_type")
    val model_type:String,
    @JSONField(name = "test_answered")
    val test_answered:Int
)
