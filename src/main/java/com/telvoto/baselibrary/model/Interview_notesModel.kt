/*
 * Holds four string fields, each empty when absent from JSON input.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class   Interview_notesModel(
    val details_id:String="",
    val time:String="",
    val status:String="",
    val status_name:String=""
)
