/*
 * Data class pairing a funcname and an fid, both defaulting to empty strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audit_type_model (
    var funcname:String = "",
    var fid:String = ""
)
