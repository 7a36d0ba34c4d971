/*
 * One entry of DataX.data; every field, prices included, is a nullable string, so callers must
 * null-check and parse it.
 */
package com.telvoto.ccmtv.yx.activity.vippay

data class VipType(
    val adtitle: String?,
    val and_money: String?,
    val integrationvip: String?,
    val label: String?,
    val monetn: String?,
    val money: String?,
    val moneyx: String?,
    val oprice: String?,
    val prompt: String?,
    val tag: String?,
    val type: String?,
    val vipflg_str: String?
)
