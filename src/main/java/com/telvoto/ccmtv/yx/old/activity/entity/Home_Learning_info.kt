/*
 * Holds one learning item as five string fields, each defaulting to empty string.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Home_Learning_info(
        var id: String = "",
        var picurl: String = "",
        var title: String = "",
        var money: String = "",
        var charge: String = ""
)
