/*
 * Immutable data classes for a nested response: a status and error message wrap a Data payload
 * holding one ArticleData and a list of RecommendData entries.
 */
package com.demo.popular.bean

/**
 * No property is nullable or has a default, so every field must be given when an instance is
 * built.
 */
data class ArticleDataBean(
    val data: Data,
    val errorMessage: String,
    val status: String
) {
    data class Data(
        val article_data: ArticleData,
        val recommend_data: List<RecommendData>
    ) {
        data class ArticleData(
            val aid: String,
            val app_share_img: String,
            val app_share_title: String,
            val app_share_url: String,
            val avatar: String,
            val comments: String,
            val content: String,
            val cover: String,
            val created_at: String,
            val disease_ids: String,
            val duration: String,
            val expert_id: String,
            val expert_name: String,
            val expert_rank: String,
            val favorites: String,
            val hits: String,
            val hos_ks_name: String,
            val hos_name: String,
            val is_favorite: Int,
            val is_like: Int,
            val ks_name: String,
            val likes: String,
            val shares: String,
            val subtitle: String,
            val title: String,
            val type: String,
            val url: String,
            val is_open_share:String
        )

        /**
         * Every field here also appears in ArticleData, with the same name and String type.
         */
        data class RecommendData(
            val aid: String,
            val comments: String,
            val cover: String,
            val duration: String,
            val favorites: String,
            val hits: String,
            val likes: String,
            val title: String,
            val type: String
        )
    }
}
