/*
 * Holds one followed user's fields from JSON, each defaulting to an empty string.
 */
package com.telvoto.ccmtv.yx.activity.follow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowList(
    var uid: String = "",
    var name: String = "",
    var icon: String = "",
    var keshi: String = "",
    var username: String = "",
    var isMyColleague: String = ""
)
