/*
 * Holds a list entry's fid, logo and name, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListDataModel(var fid: String = "",
                         var logo: String = "",//头像
                         var name: String = ""
) {}
