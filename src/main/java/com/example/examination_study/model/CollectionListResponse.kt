/*
 * Holds the collection-list reply as nested data classes that fastjson fills from JSON: an outer
 * envelope with code and message, an inner status layer, then the payload of saved comments and
 * questions. Every property has a default, so a key missing from the JSON leaves an empty string,
 * zero or empty list instead of null.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * 收藏列表
 * 题目层级为 question_list → value → value；收藏评论为 comment_list。
 */
data class CollectionListResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * Status layer whose own data property holds the payload, so callers reach the lists through
     * response.data.data.
     */
    data class Data(
        var data: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * JSONField maps the snake_case keys onto camelCase properties; statusId defaults to 0
         * when status_id is absent.
         */
        data class Data_2(
            @JSONField(name = "comment_list")
            var commentList: List<Comment> = listOf(),
            @JSONField(name = "question_list")
            var questionList: List<Question> = listOf(),
            @JSONField(name = "status_id")
            var statusId: Int = 0
        ) {
            /**
             * Counts arrive as strings, while isAssist and isCollect are Ints; valX is bound to
             * the key "val" because val is a Kotlin keyword.
             */
            data class Comment(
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
                var username: String = "",
                @JSONField(name = "val")
                var valX: Val = Val()
            ) {
                /**
                 * question_id has no JSONField and keeps its snake_case name so it matches the key
                 * directly.
                 */
                data class Val(
                    var config: List<QuestionStudyConfig> = listOf(),
                    var question: String = "",
                    var question_id: String = "",
                    var id: String = ""
                )
            }

            /**
             * value is the only nullable list here, so code reading it must handle null before
             * iterating.
             */
            data class Question(
                var id: String = "",
                var level: Int = 0,
                var name: String = "",
                var pid: String = "",
                var sort: Int = 0,
                @JSONField(name = "user_total")
                var userTotal: Int = 0,
                var value: List<Value>? = listOf()
            ) {
                /**
                 * The innermost value is List<Any>, so entries below this level stay untyped and
                 * need casting by readers.
                 */
                data class Value(
                    var id: String = "",
                    var level: Int = 0,
                    var name: String = "",
                    var pid: String = "",
                    var sort: Int = 0,
                    @JSONField(name = "user_total")
                    var userTotal: Int = 0,
                    var value: List<Any> = listOf()
                )
            }
        }
    }
}
