/*
 * Nested nullable data classes model a three-level response: a code and message wrap Data1, whose
 * status and errorMessage wrap Data2, which pairs a count string with a list of items.
 */
package com.telvoto.ccmtv.yx.fragment.main

data class FollowDetailsResponse(
    var code: String?,
    var `data`: Data1?,
    var message: String?
) {
    data class Data1(
        var `data`: Data2?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data2(
            var count: String?,
            var `data`: List<Data>?
        ) {
            /**
             * Each item's fields are all nullable; numeric-looking values stay Strings except
             * is_favor and slaveCount, and children is Any?, so its shape is never checked.
             */
            data class Data(
                var children: Any?,
                var content: String?,
                var createtime: String?,
                var eid: String?,
                var extra: String?,
                var favornum: String?,
                var flag: String?,
                var icon: String?,
                var id: String?,
                var imgurls: List<String>?,
                var is_favor: Int?,
                var lev: String?,
                var mvurl: String?,
                var p_uid: String?,
                var p_username: String?,
                var pid: String?,
                var slaveCount: Int?,
                var status: String?,
                var uid: String?,
                var username: String?
            )
        }
    }
}
