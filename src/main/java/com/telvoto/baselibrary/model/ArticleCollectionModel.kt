/*
 * Serializable article entry decoded by a generated Moshi adapter; every field defaults to an
 * empty string when its JSON key is missing.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ArticleCollectionModel(
    var aid: String = "",
    var title: String = "",
    var picurl: String = "",
    var posttime: String = "",
    var cid: String = "",
    var type: String = "",
    var videoclass: String = "",
    var cont_type: String = "",
    var content_url: String = ""
) : Serializable
