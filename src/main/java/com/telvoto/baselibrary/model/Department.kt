/*
 * A hospital department or region entry of the sign-up pickers: its id and name, both defaulting
 * empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 科室／地区
 */
@JsonClass(generateAdapter = true)
data class Department(
    var id: String = "",
    var name: String = ""
)
