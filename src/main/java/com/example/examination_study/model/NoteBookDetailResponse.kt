/*
 * These classes model the JSON response for notebook detail entries, parsed with fastjson.
 * @JSONField maps the snake_case JSON keys onto camelCase properties. The default values leave
 * fields empty instead of null when keys are absent.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class NoteBookDetailResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: List<Data_2> = listOf(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            @JSONField(name = "create_time")
            var createTime: String = "",
            @JSONField(name = "note_content")
            var noteContent: String = "",
            @JSONField(name = "question_id")
            var questionId: String = "",
            @JSONField(name = "val")
            var valX: Val = Val()
        ) {
            override fun toString(): String {
                return "Data(createTime=$createTime, noteContent=$noteContent, questionId=$questionId, valX=$valX)"
            }

            data class Val(
                var config: List<QuestionStudyConfig> = listOf(),
                var question: String = "",
                var question_id: String = "",
                var id: String = ""
            )
        }
    }
}
