/*
 * Middle response layer holding the DataX payload, a status and an error message.
 */
package com.telvoto.ccmtv.yx.activity.vippay

data class Data(
    val `data`: DataX?,
    val errorMessage: String?,
    val status: String?
)
