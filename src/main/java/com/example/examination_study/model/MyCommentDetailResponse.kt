/*
 * Models the JSON reply for one comment's detail in three layers: an outer envelope with code and
 * message, a status wrapper with errorMessage, and the comment itself with its replies. Fastjson's
 * JSONField annotations map snake_case keys to camelCase properties. Every property is a var with
 * a default, so each level has a no-argument constructor, and absent keys leave empty strings,
 * zero or an empty list.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class MyCommentDetailResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * Counts are kept as strings, while isAssist and isCollect are Ints.
         */
        data class Data_2(
            @JSONField(name = "assist_nums")
            var assistNums: String = "",
            @JSONField(name = "collect_num")
            var collectNum: String = "",
            @JSONField(name = "com_nums")
            var comNums: String = "",
            @JSONField(name = "comment_time")
            var commentTime: String = "",
            var content: String = "",
            var icon: String = "",
            var id: String = "",
            @JSONField(name = "is_assist")
            var isAssist: Int = 0,
            @JSONField(name = "is_collect")
            var isCollect: Int = 0,
            var list: List<mylist> = listOf(),
            @JSONField(name = "question_id")
            var questionId: String = "",
            var username: String = ""
        ){
            /**
             * Each reply repeats the comment's fields but has no list or questionId, so replies
             * cannot hold further replies.
             */
            data class mylist(
                @JSONField(name = "assist_nums")
                var assistNums: String = "",
                @JSONField(name = "collect_num")
                var collectNum: String = "",
                @JSONField(name = "com_nums")
                var comNums: String = "",
                @JSONField(name = "comment_time")
                var commentTime: String = "",
                var content: String = "",
                var icon: String = "",
                var id: String = "",
                @JSONField(name = "is_assist")
                var isAssist: Int = 0,
                @JSONField(name = "is_collect")
                var isCollect: Int = 0,
                var username: String = ""
            )
        }
    }
}
