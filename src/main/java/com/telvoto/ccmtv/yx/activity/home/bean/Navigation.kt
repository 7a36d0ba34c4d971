/*
 * Nullable-string record for one navigation entry, with no defaults.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class Navigation(
    val id: String?,
    val link_url: String?,
    val name: String?,
    val source_type: String?
)
