/*
 * Data holder for one followed user, filled from JSON by FollowTopJsonAdapter.
 */
package com.telvoto.ccmtv.yx.activity.follow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowTop(
    var uid: String = "",
    var keshi: String = "",
    var icon: String = "",
    var username: String = ""
)
