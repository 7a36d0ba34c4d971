/*
 * Nested data classes model a three-level response: an outer code and message, a middle status and
 * error layer, and an inner page with a count and a list of entries. Every property is mutable.
 */
package com.demo.community.model.response

data class FollowDetailsResponseV2(var code: String?, var data: Data1?, var message: String?) {
    data class Data1(var data: Data2?, var errorMessage: String?, var status: String?) {
        /**
         * count is held as a String, so it must be parsed before any arithmetic. A null list is
         * distinct from an empty one.
         */
        data class Data2(var count: String?, var data: List<Data>?) {
            /**
             * dent and auth are the only non-nullable fields, so every construction must supply
             * them.
             */
            data class Data(
                var children: List<Children>?,
                var data: List<Children>?,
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
                var video_imgurl: String?,
                var p_uid: String?,
                var p_username: String?,
                var pid: String?,
                var dongtai_id: String?,
                var slaveCount: Int?,
                var status: String?,
                var uid: String?,
                var username: String?,
                var is_candel: Int?,
                var is_mark: Int?,
                var dent: Int,
                var auth: Int
            )
        }
    }
}
