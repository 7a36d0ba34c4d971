/*
 * Holds a name and an accuracy string, read from JSON by Moshi.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Accuracy_types(
    var name: String = "",
    var accuracy: String = ""
)
