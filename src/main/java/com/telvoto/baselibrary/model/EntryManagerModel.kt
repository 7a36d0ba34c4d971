/*
 * Holds an entry's five string fields, each defaulting to empty, serializable and mapped to JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EntryManagerModel(
    var title: String="",
    var year: String="",
    var month: String="",
    var type: String="",
    var standard_kid_: String="",
):Serializable
