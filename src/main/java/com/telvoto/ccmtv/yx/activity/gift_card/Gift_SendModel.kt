/*
 * Holds a link, title, icon, description and a show value as strings, and Moshi produces its JSON
 * adapter from the annotation.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gift_SendModel(
        /**链接地址*/
        var linkurl: String ="",
        /**标题*/
        var title: String ="",
        /**图标*/
        var shareicon: String ="",
        /**描述文字*/
        var description: String ="",
        var show: String
)
