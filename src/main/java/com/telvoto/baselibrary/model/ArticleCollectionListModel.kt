/*
 * Holds a list of ArticleCollectionModel, empty by default, for JSON and Java serialization.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ArticleCollectionListModel(
    var data: List<ArticleCollectionModel> =  listOf()
) : Serializable
