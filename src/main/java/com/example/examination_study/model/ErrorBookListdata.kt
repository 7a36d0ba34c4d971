/*
 * Gson maps each JSON entry's id, pid, level, name, total, user_total and value keys onto these
 * properties, and only value is declared nullable.
 */
package com.example.examination_study.model

import com.google.gson.annotations.SerializedName

data class ErrorBookListdata(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("pid")
    var pid: String = "",
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("user_total")
    var userTotal: Int = 0,
    @SerializedName("value")
    var value: List<Value>? = listOf()
)
