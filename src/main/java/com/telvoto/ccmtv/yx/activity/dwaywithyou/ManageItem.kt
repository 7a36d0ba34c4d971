/*
 * Moshi JSON model of one item as ten string fields, such as id, aid, mvtitle and mvstatus, each
 * empty by default.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageItem(
        var id: String = "",
        var aid: String = "",
        var ali_video_id: String = "",
        var imgurl: String = "",
        var mvtitle: String = "",
        var mvstatus: String = "",
        var mvcheckremark: String = "",
        var isend: String = "",
        var sharelink: String = "",
        var shareicon: String = ""
)
