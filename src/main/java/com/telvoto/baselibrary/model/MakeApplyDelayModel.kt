/*
 * Five text fields and a TimeListModel list, all defaulting to empty, converted to and from JSON
 * by a generated Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MakeApplyDelayModel(
    var standard_kid: String = "",
    var keshi_status: String = "",
    var keshi_class: String = "",
    var jmname: String = "",
    var standard_name: String = "",
    var time_list: List<TimeListModel> = emptyList()
): Serializable
