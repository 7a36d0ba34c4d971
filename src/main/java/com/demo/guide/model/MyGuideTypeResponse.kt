/*
 * Fastjson model for a guide-type list reply, nesting status, error text and entries under an
 * outer code and message.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * 指南类型列表
 */
data class MyGuideTypeResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: List<Data_2> = listOf(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * Entry class; fastjson maps the JSON key type_id onto typeId.
         */
        data class Data_2(
            var name: String = "",
            @JSONField(name = "type_id")
            var typeId: String = ""
        )
    }
}
