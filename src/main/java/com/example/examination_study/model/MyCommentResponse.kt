/*
 * Models a comment-list reply as nested classes whose properties all have defaults, so each level
 * can be built with no arguments and filled by fastjson, with @JSONField mapping snake_case keys
 * onto camelCase names.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * The top level holds the reply's code and message, and the list of comments sits two levels down,
 * in data.data.
 */
class MyCommentResponse(
    val code: String = "",
    val data: Data = Data(),
    val message: String = ""
) {


    data class Data(
        val data: List<Data_2> = listOf(),
        val errorMessage: String = "",
        val status: String = ""
    ) {

        /**
         * One comment entry, where counts and the isAssist and isCollect flags are var so they can
         * change after parsing, and isexpand has no key mapping.
         */
        data class Data_2(
            var isexpand: Boolean = false,
            @JSONField(name = "assist_nums")
            var assistNums: String = "",
            @JSONField(name = "collect_num")
            var collectNum: String = "",
            @JSONField(name = "com_nums")
            var comNums: String = "",

            @JSONField(name = "comment_time")
            val commentTime: String = "",
            val content: String = "",
            val icon: String = "",
            val id: String = "",
            @JSONField(name = "is_assist")
            var isAssist: Int = 0,
            @JSONField(name = "is_collect")
            var isCollect: Int = 0,
            val username: String = "",
            @JSONField(name = "val")
            val valX: Val? = Val()
        ) {

            /**
             * Payload under the "val" key, renamed valX because val is a Kotlin keyword, while
             * question_id keeps its snake_case name.
             */
            data class Val(
                val config: List<QuestionStudyConfig> = listOf(),
                val question: String = "",
                val id: String = "",
                val question_id: String= "",

                @JSONField(name = "question_type")
                val questionType: String = "",
                val type: String = ""
            )
        }
    }
}
