package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 医院
 */
@JsonClass(generateAdapter = true)
data class Hospital (


    var address: String,
    var base_id: String,
    var createtime: String,
    var hosid: String,
    var hospital_kid: String,
    var is_exam: String,
    var level: String,
    var name: String,
    var number: String,
    var pid: String,
    var type : String
):Serializable
