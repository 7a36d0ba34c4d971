/*
 * Holds one user search result. Moshi generates its JSON adapter, and every field defaults to an
 * empty string.
 */
package com.telvoto.ccmtv.yx.activity.workmate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSearch(
    var uid: String = "",
    var name: String = "",
    var icon: String = "",
    var username: String = "",
    var keshi: String = "",
    var attentionflg: String = ""
)
