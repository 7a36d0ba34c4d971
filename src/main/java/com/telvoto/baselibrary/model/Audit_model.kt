/*
 * One item waiting for review: what it is (title, type, type_name, the table and row it lives in),
 * who sent it and where, and whether it was looked at, all as strings defaulting empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 审核
 */
@JsonClass(generateAdapter = true)
data class Audit_model(
    var id: String = "",
    var fid: String = "",
    var title: String = "",
    var tableName: String = "",
    var primaryId: String = "",
    var realname: String = "",
    var keshiname: String = "",
    var is_look: String = "",
    var status: String = "",
    var type_name: String = "",
    var url: String = "",
    var type: String = "",
    var wid: String = ""
)
