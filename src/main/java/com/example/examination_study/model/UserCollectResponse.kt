/*
 * Data classes describing a three-level JSON response that fastjson fills in. The outer envelope
 * holds a code and message, the middle layer holds a status and error text, and the innermost Data
 * holds an operation number and one question's details with its answer options.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property has a default, so each class has a no-argument constructor, and fields absent
 * from the JSON keep these defaults.
 */
data class UserCollectResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: Data = Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data(
            var operation: Int = 0,
            @JSONField(name = "question_detail") var questionDetail: QuestionDetail = QuestionDetail()
        ) {
            data class QuestionDetail(
                @JSONField(name = "answer_str") var answerStr: String = "",
                var collection: String = "",
                @JSONField(name = "comment_num") var commentNum: String = "",
                var config: List<Config> = listOf(),
                var descrip: Any? = Any(),
                var difficulty: Int = 0,
                var fid: String = "",
                var id: String = "",
                var judge: String = "",
                var note: String = "",
                var question: String = "",
                @JSONField(name = "question_title") var questionTitle: String = "",
                @JSONField(name = "question_type") var questionType: String = "",
                var statistics: String = "",
                var type: String = ""
            ) {
                data class Config(
                    var answer: String = "",
                    @JSONField(name = "is_right") var isRight: Int = 0,
                    @JSONField(name = "user_answer") var userAnswer: Int = 0
                )
            }
        }
    }
}
