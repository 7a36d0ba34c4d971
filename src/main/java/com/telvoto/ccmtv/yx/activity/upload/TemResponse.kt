/*
 * Models a nested JSON response: code and message at the top, then status, errorMessage, and
 * article and video lists of pathurl/type entries.
 */
package com.telvoto.ccmtv.yx.activity.upload

data class TemResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    data class Data(
        var data: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var article: List<Video?>?,
            var video: List<Video?>?
        ) {
            data class Video(
                var pathurl: String?,
                var type: Int?
            )
        }
    }
}
