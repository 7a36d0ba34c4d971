/*
 * Holds a user's uid, name and icon, each defaulting to an empty string.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoModel(
        var uid: String = "",
        var name: String = "",
        var icon: String = ""

)
