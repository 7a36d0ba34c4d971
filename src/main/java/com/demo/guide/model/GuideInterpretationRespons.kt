/*
 * Holds a three-level JSON response for fastjson. An outer envelope carries code and message, a
 * middle Data carries status and errorMessage, and an inner Data holds the item list with a total.
 * Every property has a default, so each class gets a no-argument constructor and missing keys keep
 * those defaults.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideInterpretationRespons(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: GuideInterpretationRespons.Data.Data = GuideInterpretationRespons.Data.Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data(
            var list: List<GuideInterpretationItem> = listOf(),
            var total: Int = 0
        ) {
            data class GuideInterpretationItem(
                var aid: String = "",
                @JSONField(name = "favorite_count")
                var favoriteCount: Int = 0,
                var favorited: Boolean = false,
                var fid: String = "",
                var hits: String = "",
                var keshi: String = "",
                var label: String = "",
                @JSONField(name = "label_tag")
                var labelTag: String = "",
                var picurl: String = "",
                var posttime: String = "",
                var tag: String = "",
                var title: String = "",
                var url: String = "",
                var vtime: String = ""
            )
        }
    }
}
