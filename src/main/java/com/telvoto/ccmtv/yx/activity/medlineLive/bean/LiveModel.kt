/*
 * Holds one live broadcast's name, number, time, status, playback, cover and sharing text as
 * Serializable mutable strings.
 */
package com.telvoto.ccmtv.yx.activity.medlineLive.bean

import java.io.Serializable

data class LiveModel(
        var live_name: String = "",
        var live_number: String = "",
        var live_time: String = "",
        var status_name: String = "",
        var play_live_url: String = "",
        var live_cover_img_url: String = "",
        var status_value: String = "0",
        var sharetitle: String = "", //分享的标题
        var sharedesc: String = "", //分享的描述
        var showurl: String = "",
        var shareimgUrl: String = "" //分享的图片
) : Serializable
