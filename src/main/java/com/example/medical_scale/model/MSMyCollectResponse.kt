/*
 * Models a JSON response in three layers: a code/message envelope, a status/errorMessage layer,
 * then a list of collected items with a total. Every property has a default, so each class gets a
 * no-argument constructor.
 */
package com.example.medical_scale.model

import com.alibaba.fastjson.annotation.JSONField

data class MSMyCollectResponse (
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * total stays a string and is never checked against the list's size.
         */
        data class Data_2 (
            var list: ArrayList<MSMyCollectData> = ArrayList(),
            var total: String = ""
        ){
            /**
             * JSONField maps snake_case keys onto these properties. isFavor is numeric with
             * default 0. keshi is untyped and starts as a bare Any instance rather than null.
             */
            data class MSMyCollectData(
                var auth: String = "",
                @JSONField(name = "comment_nums")
                var commentNums: String = "",
                @JSONField(name = "develop_time")
                var developTime: String = "",
                var favors: String = "",
                var hits: String = "",
                var id: String = "",
                @JSONField(name = "is_favor")
                var isFavor: Int = 0,
                var keshi: Any? = Any(),
                var title: String = ""
            )
        }
    }
}
