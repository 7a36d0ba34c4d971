/*
 * Describes a three-level JSON response for one detail record, read through fastjson annotations:
 * an outer code and message, a middle status and error message, and the inner record. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor, and a
 * missing key leaves its default value.
 */
package com.example.medical_scale.model

import com.alibaba.fastjson.annotation.JSONField

@Suppress("unused")
data class MSDetailResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * Its data property refers to the nested class by its full path, because the simple name Data
     * inside this class would mean the class itself.
     */
    data class Data(
        var data: MSDetailResponse.Data.Data = MSDetailResponse.Data.Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data(
            var auth: String = "",
            @JSONField(name = "comment_nums")
            var commentNums: Int = 0,
            @JSONField(name = "created_at")
            var createdAt: String = "",
            @JSONField(name = "develop_time")
            var developTime: String = "",
            var favors: String = "",
            var hits: String = "",
            @JSONField(name="html_content")
            var htmlContent: String = "",
            var id: String = "",
            @JSONField(name="is_favor")
            var isFavor: Int = 0,
            @JSONField(name="js_content")
            var jsContent: Any? = Any(),
            var keshi: String = "",
            @JSONField(name="original_author")
            var originalAuthor: String = "",
            var title: String = "",
            @JSONField(name="html_url")
            var htmlUrl: String = ""
        )
    }
}
