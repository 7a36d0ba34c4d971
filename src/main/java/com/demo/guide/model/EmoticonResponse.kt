/*
 * Models the emoticon response in three nested levels: code and message, then status and
 * errorMessage, then the icon entries.
 */
package com.demo.guide.model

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
        data class Data1(
            var icon_sort: String?,
            var icon_url: String?,
            var id: String?,
            var name: String?
        )
    }
}
