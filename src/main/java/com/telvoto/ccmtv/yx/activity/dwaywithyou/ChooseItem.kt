/*
 * Moshi JSON model of one entry: id, name and pid strings, empty by default.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChooseItem(
        var id: String = "",
        var name: String = "",
        var pid: String = ""
)
