/*
 * Gson model for an error-book response whose status and errorMessage sit beside an ErrorBookDataX
 * payload.
 */
package com.example.examination_study.model

import com.google.gson.annotations.SerializedName

data class ErrorBookData(
    @SerializedName("data")
    var `data`: ErrorBookDataX = ErrorBookDataX(),
    @SerializedName("errorMessage")
    var errorMessage: String = "",
    @SerializedName("status")
    var status: String = ""
)
