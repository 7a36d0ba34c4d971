/*
 * Models the JSON reply to saving a user's answers: an envelope with code and message wraps a
 * payload with status and error text, which holds per-question records. Defaults on every property
 * give each layer a no-argument constructor for fastjson to fill.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class SaveUserAnswerResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: List<Data> = listOf(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * Per-question record; the list above resolves Data to this nested class, which shadows
         * the enclosing Data.
         */
        data class Data(
            @JSONField(name = "answer_str")
            var answerStr: String = "",   // A,C
            var collection: Int = 0,
            @JSONField(name = "comment_num")
            var commentNum: String = "",  //评论数
            var config: List<QuestionStudyConfig> = listOf(),
            var descrip: String = "",
            var difficulty: Int = 0,    // 难度值
            var fid: String = "",
            var id: String = "",    // 题目id
            var judge: String = "",
            var note: String = "",
            var question: String = "",
            @JSONField(name = "question_title")
            var questionTitle: String = "", // 题型标题
            @JSONField(name = "question_type")
            var questionType: String = "",  // 题目类型
            var statistics: String = "",    // 统计数据
            var type: String = ""   //题型Id
        )
    }
}
