/*
 * Gson maps the JSON keys list, status_id and is_shift onto these properties, and each property
 * has a default value.
 */
package com.example.examination_study.model

import com.google.gson.annotations.SerializedName

data class ErrorBookDataX(
    @SerializedName("list")
    var list: List<ErrorBookListdata> = listOf(),
    @SerializedName("status_id")
    var statusId: Int = 0,
    @SerializedName("is_shift")
    var isShift: String? = ""
)
