/*
 * Holds a study history reply in three nested levels for fastjson: an outer code and message wrap
 * a status record whose list holds nodes, each with optional child values, and every field has a
 * default so a missing key leaves an empty value.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class StudyHistoryResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: MutableList<Data_2> = mutableListOf(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * A node's total is an Int while its child Value keeps total as a String, and both map the
         * user_total key to userTotal.
         */
        data class Data_2(
            var id: String = "",
            var level: Int = 0,
            var name: String = "",
            var pid: String = "",
            var sort: Int = 0,
            var total: Int = 0,
            @JSONField(name = "user_total")
            var userTotal: Int = 0,
            var value: List<Value>? = listOf()
        ) {
            // Printed under the name "Data", not "Data_2"
            override fun toString(): String =
                "Data(id=$id, level=$level, name=$name, pid=$pid, sort=$sort, total=$total, userTotal=$userTotal, value=$value)"

            /**
             * The value list here has untyped elements.
             */
            data class Value(
                var id: String = "",
                var level: Int = 0,
                var name: String = "",
                var pid: String = "",
                var sort: Int = 0,
                var total: String = "",
                @JSONField(name = "user_total")
                var userTotal: Int = 0,
                var value: List<Any> = listOf()
            )
        }
    }
}
