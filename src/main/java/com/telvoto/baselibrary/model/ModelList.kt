/*
 * A record with an id, name, content and a file_list of ModelInfoList entries, all empty by
 * default.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelList(
    var id: String = "",
    var name: String = "",
    var content: String = "",
    val file_list: ArrayList<ModelInfoList> = arrayListOf()
)
