/*
 * Models a nested price reply whose defaults let each level parse when keys are missing.
 */
package com.example.examination_study.model

import com.alibaba.fastjson.annotation.JSONField

data class CategaryPriceBean(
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
         * One priced entry; only original_price needs an explicit JSONField name, the other keys
         * match directly.
         */
        data class Data(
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
