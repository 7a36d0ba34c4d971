/*
 * Mutable workmate record whose properties all have defaults, decoded by WorkMateJsonAdapter.
 */
package com.telvoto.ccmtv.yx.activity.workmate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkMate(
    var uid:Int=-1,
    var icon:String="",
    var username:String="",
    var name:String="",
    var follow:String=""
)
