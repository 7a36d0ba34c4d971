/*
 * Fastjson-mapped paged list response: code and message wrap a status payload, and its nested Data
 * holds the item list and a total kept as a string.
 */
package com.example.medical_scale.model

import com.alibaba.fastjson.annotation.JSONField

data class MSHomeListResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * data holds the page of items.
     */
    data class Data(
        var data: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            var list: List<MSHomeListData> = listOf(),
            var total: String = ""
        ) {
            data class MSHomeListData(
                var auth: String = "",
                @JSONField(name = "comment_nums")
                var commentNums: Int = 0,
                @JSONField(name = "develop_time")
                var developTime: String = "",
                var favors: String = "",
                var hits: String = "",
                var id: String = "",
                @JSONField(name = "is_favor")
                var isFavor: Int = 0,
                var keshi: String? = "",
                var title: String = ""
            )
        }
    }
}
