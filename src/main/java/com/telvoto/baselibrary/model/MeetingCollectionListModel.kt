/*
 * Wraps the JSON data array of meeting collections, which defaults to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MeetingCollectionListModel(
        var data: List<MeetingCollectionModel> = listOf()
):Serializable
