/*
 * Holds one feedback entry with a nested reply and a list of image URLs; every property has a
 * default, so absent JSON keys leave empty values.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class My_Feedback_model(
    var id: String = "",
    var username: String = "",
    var mobphone: String = "",
    var content: String = "",
    var create_time: String = "",
    var reply: My_Feedback_reply_model = My_Feedback_reply_model(),
    var imgsurl: MutableList<String> = mutableListOf()
)
