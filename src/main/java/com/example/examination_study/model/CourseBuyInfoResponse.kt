/*
 * Holds a course purchase reply in three nested layers, with every field defaulting to empty so a
 * missing key never leaves null.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class CourseBuyInfoResponse(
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
                var icon: String = "",
                @JSONField(name = "question_name")
                var questionName: String = "",
                var type: String = "",
                var username: String = ""
        )
    }
}
