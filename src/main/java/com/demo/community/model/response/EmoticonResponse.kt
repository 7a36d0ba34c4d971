/*
 * Response that lists emoticons: an outer code and message wrap a status block whose data is a
 * list of entries.
 */
package com.demo.community.model.response

/**
 * 获取表情包
 */
data class EmoticonResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var data: List<Data1>?,
        var errorMessage: String?,
        var status: String?
    ) {
        /**
         * One emoticon entry, in which every field, icon_sort included, is a nullable String.
         */
        data class Data1(
            var icon_sort: String?,
            var icon_url: String?,
            var id: String?,
            var name: String?
        )
    }
}
