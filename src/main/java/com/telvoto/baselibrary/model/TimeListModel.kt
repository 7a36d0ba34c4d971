/*
 * Three string fields, each defaulting to empty when absent from JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TimeListModel(
    var time: String = "",
    var time_status: String = "",
    var time_class: String = ""
) : Serializable
