/*
 * Holds one training-management list entry, whose thirteen text properties Moshi fills from or
 * writes to JSON through its generated adapter.
 */
package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingManagementListModel(
    val id :String,
    val name: String,
    val place: String,
    val add_time: String,
    val end_time: String,
    var status: String,
    val type_name: String,
    val manage_id: String,
    val username: String,
    val base_id: String,
    val base_name: String,
    val hos_name: String,
    val ing: String
)
