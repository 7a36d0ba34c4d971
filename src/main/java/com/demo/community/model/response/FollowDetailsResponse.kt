/*
 * Models a layered response as nested data classes: an outer code and message wrap Data1, which
 * carries status and errorMessage around Data2, whose count sits beside a list of Data posts. Each
 * post holds two lists, children and data, whose entries are both typed Children, so both lists
 * share one entry shape. Nearly every property is a nullable var, so any value may be null and
 * callers must check each level before reading the one below.
 */
package com.demo.community.model.response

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
        /**
         * count is a String set on its own, not computed from the data list, so it needs parsing
         * before any arithmetic.
         */
        data class Data2(
            var count: String?,
            var data: List<Data>?
        ) {
            /**
             * dent and auth are the only non-nullable post fields, so every Data built must be
             * given both values.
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
                var slaveCount: Int?,
                var status: String?,
                var uid: String?,
                var username: String?,
                 //帖子是否可删除
                var  is_candel : Int?,
                var  is_mark : Int?,//是否加精
                var dent:Int,
                var auth:Int
            ) {
                /**
                 * Children repeats most post fields, but types imgurls as List<Any> rather than
                 * List<String>; slaveCount, expend and pos are non-nullable, so every Children
                 * built needs all three.
                 */
                data class Children(
                    var content: String?,
                    var createtime: String?,
                    var eid: String?,
                    var extra: String?,
                    var favornum: String?,
                    var flag: String?,
                    var icon: String?,
                    var id: String?,
                    var imgurls: List<Any>?,
                    var is_favor: Int?,
                    var lev: String?,
                    var mvurl: String?,
                    var p_uid: String?,
                    var p_username: String?,
                    var pid: String?,
                    var status: String?,
                    var uid: String?,
                    var username: String?,
                    //评论是否可删除
                    var  is_candel : Int?,

                   var slaveCount:Int,//二级评论的条数
                   var expend:Boolean,
                   var pos:Int
                )
            }
        }
    }
}
