/*
 * Models a home feed response as nested data classes: the outer envelope holds a code and message,
 * Data holds a status, error text and the entry list, and each YwgListBean describes one article.
 * SerializedName maps snake_case JSON keys onto camelCase properties; unannotated properties must
 * match their keys exactly.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments, and data then
 * starts as an empty Data rather than null.
 */
data class YwgHomeBean(
    var code: String? = "",
    var `data`: Data = Data(),
    var message: String? = ""
) {
    data class Data(
        var errorMessage: String? = "",
        var list: List<YwgListBean>? = listOf(),
        var status: String? = ""
    ) {
        /**
         * Five String properties have no default, so code that builds this class must pass them
         * explicitly.
         */
        data class YwgListBean(
            @SerializedName("article_id")
            var articleId: String? = "",
            @SerializedName("article_source")
            var articleSource: String? = "",
            @SerializedName("article_type")
            var articleType: String? = "",
            var author: String? = "",
            @SerializedName("credit_num")
            var creditNum: String? = "",
            var fid: Int? = 0,
            @SerializedName("is_move_now")
            var isMoveNow: String? = "",
            @SerializedName("is_read")
            var isRead: Int? = 0,
            @SerializedName("is_show_read_status")
            var isShowReadStatus: Int? = 0,
            @SerializedName("is_top_now")
            var isTopNow: String? = "",
            var link: String? = "",
            var points: String? = "",
            var title: String? = "",
            var uid: String? = "",
            var compilation_detail_id: String?,
            var compilation_detail_type: String?,
            var hit_num: Int = 0,
            var zan_num: Int = 0,
            var collect_num: Int = 0,
            var picurl: String?,
            var is_user_zan: Boolean = false,
            var is_user_collect: Boolean = false,
            var home_page: String?,
            var logo_url: String?,
            var article_time: String?
        )
    }
}
