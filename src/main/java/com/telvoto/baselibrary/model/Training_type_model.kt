/*
 * Holds a training type's id, type and hosid, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Training_type_model(
    var id: String = "",
    var type: String = "",
    var hosid: String = ""
)
