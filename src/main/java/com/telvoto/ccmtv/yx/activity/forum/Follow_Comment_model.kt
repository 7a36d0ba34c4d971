/*
 * Data model carrying a single string id, defaulting to empty, with a Moshi adapter generated for
 * JSON reading and writing.
 */
package com.telvoto.ccmtv.yx.activity.forum

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Follow_Comment_model(
    var id : String = ""
)
