/*
 * Data holder of eleven string properties, each defaulting to an empty string, so that a JSON
 * object missing any of those keys still deserializes through the generated adapter.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListInfo(
    var id: String = "",
    var uid: String = "",
    var plan_time: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var hos_id: String = "",
    var standard_kid: String = "",
    var content: String = "",
    var status: String = "",
    var add_time: String = "",
    var name: String = ""
)
