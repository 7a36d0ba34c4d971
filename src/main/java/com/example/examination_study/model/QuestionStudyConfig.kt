/*
 * Every field has a default, which gives a no-argument constructor.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class QuestionStudyConfig(
    var kkxans: Int = 0,
    var answer: String = "",
    @JSONField(name = "is_right") var isRight: Int = 0,
    @SerializedName("user_answer") var userAnswer: Int = 0
)
