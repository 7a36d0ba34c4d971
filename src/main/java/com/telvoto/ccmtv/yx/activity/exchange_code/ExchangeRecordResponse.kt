/*
 * Models a nested exchange-record reply: an outer code and message wrap a status block, whose list
 * holds the individual records. Every field is a nullable var.
 */
package com.telvoto.ccmtv.yx.activity.exchange_code

data class ExchangeRecordResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    data class Data(
        var `data`: List<Data1>?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var code: String?,
            var converttime: String?,
            var id: String?,
            var num: String?,
            var type: String?
        )
    }
}
