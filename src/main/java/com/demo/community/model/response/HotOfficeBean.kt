/*
 * Models a response envelope whose payload holds a list of entries and an integer status; every
 * field has a default, so each level can be built without arguments.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

data class HotOfficeBean(
        var code: String = "",
        var `data`: Data = Data(),
        var message: String = ""
) {
    data class Data(
            var `data`: List<Data> = listOf(),
            var status: Int = 0
    ) {
        data class Data(
            var icon: String = "",
            @JSONField(name = "is_care")
            var isCare: Int = 0,
            @JSONField(name = "is_mark")
            var isMark: Int = 0,
            var truename: String = "",
            var type: String = "",
            var uid: String = ""
        )
    }
}
