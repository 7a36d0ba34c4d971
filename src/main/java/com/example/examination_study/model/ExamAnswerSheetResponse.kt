/*
 * Holds an exam answer-sheet reply parsed with fastjson in three nested layers: the outer object
 * has code and message, its Data adds status and errorMessage, and the inner Data carries
 * questions, statistics and status types. Every property has a default, so fields missing from the
 * JSON keep empty values.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class ExamAnswerSheetResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: ExamAnswerSheetResponse.Data.Data_2 = ExamAnswerSheetResponse.Data.Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * JSONField maps the snake_case keys question_list and status_type onto these camelCase
         * properties.
         */
        data class Data_2(
            @JSONField(name = "question_list")
            var questionList: List<Question> = listOf(),
            var statistics: Statistics = Statistics(),
            @JSONField(name = "status_type")
            var statusType: List<StatusType> = listOf()
        ) {
            /**
             * The is_need_vip property keeps its raw key name, so it needs no JSONField mapping.
             */
            data class Question(
                var fid: String = "",
                var id: Any? = Any(),
                var judge: Int = 0,
                var is_need_vip: Int = 0,
                var qid: String = ""
            )

            /**
             * The right_rate key maps to rightRate and is a String, unlike the Int counts.
             */
            data class Statistics(
                var error: Int = 0,
                var not: Int = 0,
                var right: Int = 0,
                @JSONField(name = "right_rate")
                var rightRate: String = "",
                var total: Int = 0
            )

            data class StatusType(
                var id: Int = 0,
                var name: String = ""
            )
        }
    }
}
