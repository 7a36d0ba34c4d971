/*
 * Holds three string fields for a file, all defaulting to empty; Moshi-mapped and Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Files_info(var url: String = "", var show_oss_url: String = "", var url_name: String = "") : Serializable
