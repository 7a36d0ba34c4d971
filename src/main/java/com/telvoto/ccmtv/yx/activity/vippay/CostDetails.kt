/*
 * Outer response wrapper with a code, a message and an optional nested Data.
 */
package com.telvoto.ccmtv.yx.activity.vippay

data class CostDetails(
    val code: String?,
    val `data`: Data?,
    val message: String?
)
