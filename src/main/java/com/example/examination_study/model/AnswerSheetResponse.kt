/*
 * Fastjson binds each reply key to a non-null property through its explicit JSONField name.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class AnswerSheetResponse(
        @JSONField(name = "code")
        val code: String,
        @JSONField(name = "data")
        val data: Data,
        @JSONField(name = "message")
        val message: String
)
