/*
 * Models a nested JSON reply by mapping its keys onto Kotlin properties through fastjson, with
 * keys that differ from property names bound via JSONField. Every property has a default, so
 * fields missing from the JSON keep empty strings or empty lists instead of null. The payload sits
 * two levels down, inside data.data.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideMettingYearsResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            @JSONField(name = "keshi_arr")
            var keshiArr: ArrayList<KeshiArr> = arrayListOf(),
            @JSONField(name = "rst_arr")
            var rstArr: List<RstArr> = listOf(),
            @JSONField(name = "year_arr")
            var yearArr: ArrayList<YearArr> = arrayListOf()
        ) {
            data class KeshiArr(
                @JSONField(name = "ks_name")
                var ksName: String = ""
            )

            data class RstArr(
                var fid: String = "",
                var hits: String = "",
                var id: String = "",
                var picurl: String = "",
                var title: String = "",
                var url: String = ""
            )

            data class YearArr(
                var year: String = ""
            )
        }
    }
}
