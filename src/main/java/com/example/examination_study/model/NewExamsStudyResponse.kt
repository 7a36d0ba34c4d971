/*
 * Nested data classes model a JSON response for study questions: an outer envelope with code and
 * message wraps a Data status object, which wraps Data_2 carrying counters and the question list.
 * The fastjson JSONField annotations map snake_case keys such as question_nums onto camelCase
 * properties. Every property has a default, so a missing key leaves an empty string, zero or empty
 * list instead of null. Each Newdata is a MultiItemEntity, so a multi-type adapter can pick its
 * layout from itemType.
 */
package com.example.examination_study.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewExamsStudyResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * Each instance gets its own empty ArrayList, so a body without a list yields zero
         * questions.
         */
        data class Data_2(
            var chunk: Int = 0,
            var index: Int = 0,
            var limit: Int = 0,
            var list: ArrayList<Newdata> = arrayListOf(),
            @com.alibaba.fastjson.annotation.JSONField(name="question_nums")
            var questionNums: Int = 0
        ) {
            /**
             * Prints every constructor property, including the full question list.
             */
            override fun toString(): String =
                "Data(chunk=$chunk, index=$index, limit=$limit, list=$list, questionNums=$questionNums)"

            /**
             * itemType defaults to 0, so every question shares one view type unless the JSON or
             * later code sets it.
             */
            data class Newdata(
                @com.alibaba.fastjson.annotation.JSONField(name="answer_str")
                var answerStr: String = "",
                var collection: Int = 0,
                @com.alibaba.fastjson.annotation.JSONField(name="comment_num")
                var commentNum: String = "0", // 评论数量
                var config: List<QuestionStudyConfig> = listOf(),
                var img_url: List<String> = listOf(),
                var title_img: List<String> = listOf(),
                var descrip: String = "", // 描述
                var difficulty: Int = 0,
                var fid: String = "",
                var id: String = "",
                @com.alibaba.fastjson.annotation.JSONField(name="is_need_vip")
                var isNeedVip: Int = 0,
                var judge: String = "",
                var title: String = "",
                var note: String = "",
                var question: String = "",
                @com.alibaba.fastjson.annotation.JSONField(name="question_title")
                var questionTitle: String = "",
                @com.alibaba.fastjson.annotation.JSONField(name="question_type")
                var questionType: String = "",
                var statistics: String = "",
                var type: String = "0",
                override var itemType: Int = 0
            ):MultiItemEntity
        }
    }
}
