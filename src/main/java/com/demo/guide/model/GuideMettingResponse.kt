/*
 * Mutable data classes mirror a nested JSON envelope for a list of items: an outer code and
 * message wrap a status layer, which wraps the page of items and their total, with every field
 * defaulted so an empty instance can be built.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideMettingResponse(
        var code: String = "",
        var data: Data = Data(),
        var message: String = ""
) {
    data class Data(
            var data: Data_2 = Data_2(),
            var errorMessage: String = "",
            var status: String = ""
    ) {
        data class Data_2(
                var list: List<GuideMettingItem> = listOf(),
                var total: String = ""
        ) {
            data class GuideMettingItem(
                    @JSONField(name = "favorite_count")
                    var favoriteCount: Any = 0,
                    var favorited: Boolean = false,
                    var fid: String = "",
                    var hits: String = "",
                    var id: String = "",
                    var keshi: String = "",
                    var picurl: String = "",
                    var posttime: String = "",
                    var tag: String = "",
                    var title: String = "",
                    var url: String = ""
            )
        }
    }
}
