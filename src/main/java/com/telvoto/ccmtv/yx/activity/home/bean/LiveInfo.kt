/*
 * Describes one live item with every field a nullable string; only related_id has a default
 * (empty), so the rest must be passed.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

/**
 * reserve_status is the only var, so it alone can change after construction.
 */
data class LiveInfo(
    val id: String?,
    val related_id:String? ="",
    val title: String?,
    val picurl: String?,
    val link_url: String?,
    val atstarttime: String?,
    val atendtime: String?,
    val icon: String?,
    val truename: String?,
    val mo_uid: String?,
    val status: String?,
    val live_time_month: String?,
    val live_time_distance: String?,
    val status_msg: String?,
    var reserve_status:String?,
    val product_url:String?
)
