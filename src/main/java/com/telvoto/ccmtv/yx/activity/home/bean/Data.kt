/*
 * Sits between HomeTopData and DataContent; every field is nullable, so absent values stay null.
 */
package com.telvoto.ccmtv.yx.activity.home.bean

data class Data(
    val status: String?,
    val errorMessage: String?,
    val data: DataContent?
)
