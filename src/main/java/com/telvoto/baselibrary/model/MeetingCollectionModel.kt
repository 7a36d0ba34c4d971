/*
 * A serializable record of four strings: title, id, picurl and cid. Each defaults to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MeetingCollectionModel(
    var title: String = "",
    var id: String = "",
    var picurl: String = "",
    var cid: String = ""
):Serializable
