/*
 * Models a response whose envelope wraps a status layer holding two lists, article and video.
 */
package com.demo.community.model.response

data class TemResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    data class Data(
        var `data`: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var article: List<Video>?,
            var video: List<Video>?
        ) {
            /**
             * Both lists use this Video type, so each entry is only a nullable pathurl and a
             * nullable Int type.
             */
            data class Video(
                var pathurl: String?,
                var type: Int?
            )
        }
    }
}
