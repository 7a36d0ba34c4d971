/*
 * A data class of ten string properties, each defaulting to an empty string; the annotation makes
 * Moshi generate its JSON adapter at build time.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStationExam (

    var exam_name : String = "",

    var s_time : String = "",

    var e_time : String = "",

    var is_more : String = "",

    var type_name : String = "",

    var base_name : String = "",

    var detail_id : String = "",

    var status : String = "",

    var status_n : String = "",

    var exam_id : String = ""

)
