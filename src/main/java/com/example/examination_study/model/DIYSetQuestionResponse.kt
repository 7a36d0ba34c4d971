/*
 * Outermost reply wrapper with a code and a message around the nested DIYSetQuestionData, which
 * defaults to an empty instance.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class DIYSetQuestionResponse(

    @JSONField(name ="code")
    var code: String = "",
    @JSONField(name ="data")
    var `data`: DIYSetQuestionData = DIYSetQuestionData(),
    @JSONField(name ="message")
    var message: String = ""
)
