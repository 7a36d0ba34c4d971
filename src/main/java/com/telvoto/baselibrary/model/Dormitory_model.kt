/*
 * One dormitory record: the room (building, number, beds), its occupant and applicant, the stay
 * dates and the application status with its reasons. refused_reson may come as null.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 宿舍
 */
@JsonClass(generateAdapter = true)
data class Dormitory_model(
    var id: String = "",
    var uid: String = "",
    var rid: String = "",
    var did: String = "",
    var dmid: String = "",
    var ccmtvuid: String = "",
    var name: String = "",
    var runame: String = "",
    var IDphoto: String = "",
    var sta_sta: String = "",
    var username: String = "",
    var realname: String = "",
    var phone: String = "",
    var building: String = "",
    var number: String = "",
    var sex: String = "",
    var mobphone: String = "",
    var member_sex: String = "",
    var total_num: String = "",
    var living_num: String = "",
    var numZn: String = "",
    var address: String = "",
    var start_time: String = "",
    var canBedNum: String = "",
    var end_time: String = "",
    var create_time: String = "",
    var status: String = "",
    var reson: String = "",
    var type: String = "",
    var appl_type: String = "",
    var isOutAddress: Boolean = false,
    var refused_reson: String? = null,
    var exit_title: String = ""
)
