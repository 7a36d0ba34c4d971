/*
 * A Moshi-serializable record of four string properties, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video_book_aboutvideo(
    var aid :String = "",
    var title :String = "",
    var vtime :String= "",
    var picurl :String= ""
)
