/*
 * Holds three UserModel lists plus two strings defaulting to empty; Moshi generates its adapter,
 * and it is Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EntryManagerUsersModel(
    val history_list: MutableList<UserModel>,
    val history_list_open: String = "",
    val need_list: MutableList<UserModel>,
    val need_list_open: String = "",
    val week_list: MutableList<UserModel>
) : Serializable
