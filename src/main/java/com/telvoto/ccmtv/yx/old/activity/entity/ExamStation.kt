/*
 * Holds one exam station record as six strings, each defaulting to empty, with a Moshi-generated
 * adapter.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExamStation(
    var id: String = "",
    var station_name: String = "",
    var s_time: String = "",
    var e_time: String = "",
    var site_name: String = "",
    var no_score: String = ""
)
