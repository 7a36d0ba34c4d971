/*
 * Models the search-init response as nested data classes; every property has a default, so an
 * instance can be built without arguments, and the item list and type list sit under data.data.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * 攻略模块 搜索初始化响应
 */
data class GuideSearchInitResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    /**
     * Carries its own status and errorMessage beside the content, apart from the outer code and
     * message.
     */
    data class Data(
        var data: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            var list: List<GuideSearchInitItem> = emptyList(),
            var type: List<Type> = emptyList()
        ) {
            /**
             * The JSON key type_id maps onto typeId through JSONField.
             */
            data class Type(
                var name: String = "",
                @JSONField(name = "type_id") var typeId: String = ""
            )
        }
    }
}
