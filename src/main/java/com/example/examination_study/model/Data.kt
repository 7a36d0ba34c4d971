/*
 * Holds a DataX payload with an error message and a status, and none of the three has a default
 * value.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class Data(
    @JSONField(name ="data")
    val `data`: DataX,
    @JSONField(name ="errorMessage")
    val errorMessage: String,
    @JSONField(name ="status")
    val status: String
)
