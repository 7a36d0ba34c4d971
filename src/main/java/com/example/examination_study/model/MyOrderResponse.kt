/*
 * Models an order-list JSON response read with fastjson: an envelope with code and message wraps a
 * status block whose list holds order records, each with optional nested value groups and their
 * sub-items. JSONField maps snake_case keys to camelCase properties, and defaults leave absent
 * fields as empty strings, zero or empty lists.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class MyOrderResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * Nested classes reuse the names Data and Value, so List<Data> here resolves to the inner
     * record type.
     */
    data class Data(
        var data: List<Data_2> = listOf(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * Unlike the other lists, value is nullable, so readers must null-check it.
         */
        data class Data_2(
            @JSONField(name = "create_time")
            var createTime: String = "",
            var id: String = "",
            @JSONField(name = "is_package")
            var isPackage: Int = 0,
            var name: String = "",              // 名称
            var price: String = "",
            @JSONField(name = "q_type")
            var qType: String = "",
            @JSONField(name = "question_nums")
            var questionNums: String = "",
            var uid: String = "",
            var value: List<Value>? = listOf()
        ) {
            data class Value(
                var id: String = "",
                var name: String = "",
                @JSONField(name = "question_nums")
                var questionNums: String = "",
                var value: List<Value> = listOf()
            ){
                /**
                 * Deepest level, with no further value list.
                 */
                data class Value(
                    var id: String = "",
                    var name: String = "",
                    @JSONField(name = "question_nums")
                    var questionNums: String = ""
                )
            }
        }
    }
}
