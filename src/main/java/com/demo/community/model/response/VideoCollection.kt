/*
 * Holds a nested response: a code-and-message envelope wraps a status block listing tagged groups,
 * each with a count and its videos. Every field is nullable and mutable, so callers must
 * null-check each level.
 */
package com.demo.community.model.response

data class VideoCollection(var code: String?, var message: String?, var data: Data?) {
    data class Data(
        var data: ArrayList<Data_2>?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data_2(
            var tag_id:String?,
            var title: String?,
            var videoscount: Int?,
            var videos: List<Video>?
        ) {
            /**
             * looknum and zannum are typed as String, while is_zan is an Int.
             */
            data class Video(
                var tag_name:String?,
                var id: String?,
                var dongtai_id:String?,
                var title: String?,
                var create_time:String?,
                var cover:String?,
                var duration:String?,
                var looknum:String?,
                var zannum: String?,
                var is_zan:Int?
            )
        }
    }
}
