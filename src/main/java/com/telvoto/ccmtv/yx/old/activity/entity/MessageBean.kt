/*
 * Holds twelve String fields of a message record, each defaulting to an empty string; the
 * annotation asks Moshi for an adapter that reads and writes these same keys.
 */
package com.telvoto.ccmtv.yx.old.activity.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageBean(
    var catid2: String = "",
    var name: String = "",
    var icon: String = "",
    var count: String = "",
    var content: String = "",
    var aid: String = "",
    var create_time: String = "",
    var slave_id: String = "",
    var master_id: String = "",
    var catid1: String = "",
    var web_flg: String = "",
    var is_message_flg: String = ""
)
