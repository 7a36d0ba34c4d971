/*
 * Holds one resident record as mutable string fields, each defaulting to an empty string, for
 * reading from and writing to JSON with Moshi.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time, and any property missing from the JSON
 * keeps its empty-string default instead of becoming null.
 */
@JsonClass(generateAdapter = true)
data class Resident_p(
        var id: String="" ,
        var username: String="" ,
        var realname: String="" ,
        var sex: String="" ,
        var mobphone: String="" ,
        var rid: String="" ,
        var start_time: String="" ,
        var end_time: String="" ,
        var did:String="",
        var dmid: String="" ,
        var status: String="" ,
        var ccmtvuid: String="" ,
        var runame: String="" ,
        var IDphoto: String="" ,
        var sta_sta: String=""
)
