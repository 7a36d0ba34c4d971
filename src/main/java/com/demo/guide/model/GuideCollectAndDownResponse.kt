/*
 * Describes a paged result for fastjson to parse, nested three levels deep. The outer envelope
 * holds a code and a message. Its data holds a status and an error message. The innermost level
 * holds the item list and a total. Every property is a mutable var, and @JSONField maps snake_case
 * keys such as download_count onto camelCase properties.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each field has a default, so a response missing a key yields an empty string or an empty Data
 * instead of null.
 */
data class GuideCollectAndDownResponse(
        var code: String="",
        var `data`: Data=Data(),
        var message: String=""
) {
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * total is taken as sent and is never computed from list.size, so the two can differ.
         */
        data class Data_2(
            var list: List<CollectDownItem> = listOf(),
            var total: Int = 0
        ) {
            // Printed under the name "Data", like the enclosing payload level
            override fun toString(): String = "Data(list=$list, total=$total)"

            /**
             * Nullable fields accept an explicit JSON null, while fields such as favoriteCount and
             * title are non-null. tag is typed Any and defaults to an empty string, and callers
             * must check its runtime type before use.
             */
            data class CollectDownItem(
                var downed: Boolean? = false,
                @JSONField(name = "download_count")
                var downloadCount: Int? = 0,
                @JSONField(name = "favorite_count")
                var favoriteCount: Int = 0,
                var favorited: Boolean = false,
                var fid: String? = "",
                var aid: String? = "",
                var hits: Int = 0,
                var id: Int = 0,
                var keshi: String? = "",
                @JSONField(name = "like_count")
                var likeCount: Int? = 0,
                var liked: Boolean? = false,
                var picurl: String? = "",
                var posttime: String = "",
                @JSONField(name = "published_at")
                var publishedAt: String? = "",
                var tag: Any = "",
                @JSONField(name = "team_str")
                var teamStr: String? = "",
                var teams: List<String>? = listOf(),
                var title: String = "",
                var type: String? = "",
                @JSONField(name = "type_int")
                var typeInt: Int? = 0,
                var url: String? = ""
            )
        }
    }
}
