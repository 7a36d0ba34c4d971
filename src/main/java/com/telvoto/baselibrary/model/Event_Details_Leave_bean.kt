/*
 * Leave details record with four string fields that default to empty, serializable, with a
 * generated Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Event_Details_Leave_bean(
    var uid: String = "",
    var realname: String = "",
    var sign: String = "",
    var leave_msg: String = ""
) : Serializable
