/*
 * Record that Gson fills by the annotated JSON keys; every field has a default, so an absent key
 * leaves an empty string, zero or an empty list.
 */
package com.example.examination_study.model

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("pid")
    var pid: String = "",
    @SerializedName("user_total")
    var userTotal: Int = 0,
    @SerializedName("value")
    var value: List<Any> = listOf()
)
