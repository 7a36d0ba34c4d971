/*
 * Fastjson-mapped middle reply layer holding a group list, an error message and a status, each
 * empty by default.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class DIYSetQuestionData(
    @JSONField(name ="data")

    var `data`: List<DIYSetQuestionDataX> = listOf(),


    @JSONField(name ="errorMessage")
    var errorMessage: String = "",

    @JSONField(name ="status")
    var status: String = ""
)
