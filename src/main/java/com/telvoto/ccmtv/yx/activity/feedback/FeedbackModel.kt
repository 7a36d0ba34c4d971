/*
 * A Moshi-serialized record of an id, a name and a check flag, each with a default value.
 */
package com.telvoto.ccmtv.yx.activity.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackModel (
        var id:String = "",
        var name:String = "",
        var check: Boolean = false
)
