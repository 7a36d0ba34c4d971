package com.example.examination_study.model

import com.google.gson.annotations.SerializedName

//错题本接口
data class ErrorBookResponse(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("data")
    var data: ErrorBookData = ErrorBookData(),
    @SerializedName("message")
    var message: String = ""
)
