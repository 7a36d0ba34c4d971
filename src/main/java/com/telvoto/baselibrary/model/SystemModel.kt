/*
 * Pairs system_id and system_name, both defaulting to "", with a Moshi-generated adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemModel(var system_id:String = "",var system_name:String = "")
