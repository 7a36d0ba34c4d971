/*
 * Models a nested JSON response as Kotlin data classes: an outer code and message envelope wraps a
 * status layer, which holds named groups with a selection flag and question type, each listing
 * items that carry prices and values.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class DiySetListResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
        /**
         * Second wrapper level with its own status and errorMessage, separate from the outer code
         * and message.
         */
        data class Data(
        var data: List<Data_2> = listOf(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * JSONField annotations map snake_case keys such as is_select onto camelCase properties,
         * while unannotated names match their keys directly.
         */
        data class Data_2(
            var data: List<Data> = listOf(),
            @JSONField(name = "is_select")
            var isSelect: Int = 0,
            var name: String = "",
            @JSONField(name = "question_type")
            var questionType: Int? = 0
        ) {
            /**
             * Every property here has a default except id, so constructing this class always needs
             * an id value.
             */
            data class Data(
                var idcheck: Boolean = false,
                var id: Any,
                @JSONField(name = "is_buy")
                var isBuy: Int? = 3,
                var level: Int? = 0,
                var name: String = "",
                var num: Int? = 0,
                var pid: String? = "",
                var price: List<Price>? = listOf(),
                var sort: Int? = 0,
                var value: List<Any>? = listOf()
            ) {
                /**
                 * All price amounts, including discount and original price, are held as strings,
                 * so any arithmetic needs parsing first.
                 */
                data class Price(
                    var content: String = "",
                    var discount: String = "",
                    @JSONField(name = "original_price")
                    var originalPrice: String = "",
                    var price: String = "",
                    var title: String = "",
                    var vipflg: String = ""
                )
            }
        }
    }
}
