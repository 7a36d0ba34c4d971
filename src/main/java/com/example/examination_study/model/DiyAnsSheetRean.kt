/*
 * Nested data classes mirror a three-level JSON response: an outer envelope with code and message,
 * a status wrapper, and a payload of questions, counts and status types. fastjson maps snake_case
 * keys through JSONField, and defaults let any field be absent.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class DiyAnsSheetRean(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: Data = Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data(
            @JSONField(name = "question_list")
            var questionList: List<Question> = listOf(),
            var statistics: Statistics = Statistics(),
            @JSONField(name = "status_type")
            var statusType: List<StatusType> = listOf()
        ) {
            data class Question(
                val id: String = "",
                var fid: String = "",
                var judge: Int = 0,
                var isNeedVip: Int = 0,
                var qid: String = ""
            )

            data class Statistics(
                var not: Int = 0,
                @JSONField(name = "right_rate")
                var rightRate: String = "",
                var total: Int = 0,
                var right: Int = 0,
                var error: Int = 0
            )

            data class StatusType(
                var id: Int = 0,
                var name: String = ""
            )
        }
    }

}
