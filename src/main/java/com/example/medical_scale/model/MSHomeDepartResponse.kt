/*
 * Fastjson-mapped department response: an envelope with code and message wraps a payload with
 * status and the is_departs flag, which holds the list of department entries.
 */
package com.example.medical_scale.model

import com.alibaba.fastjson.annotation.JSONField

data class MSHomeDepartResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * data is a list of ks_name/selected items.
     */
    data class Data(
        var data: ArrayList<Data_2> = arrayListOf(),
        var errorMessage: String = "",
        @JSONField(name = "is_departs")
        var isDeparts: Int = 0,
        var status: String = ""
    ) {
        data class Data_2(
            @JSONField(name = "ks_name")
            var ksName: String = "",
            var selected: Int = 0
        )
    }
}
