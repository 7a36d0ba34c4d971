/*
 * Holds two EntryManagerModel lists, both empty by default, serializable and mapped to JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EntryManagerListModel(
    var curr_list:List<EntryManagerModel> =emptyList(),
    var preview_list:List<EntryManagerModel> =emptyList()
):Serializable
