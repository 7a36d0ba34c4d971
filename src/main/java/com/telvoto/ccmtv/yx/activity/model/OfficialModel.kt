/*
 * Holds a parsed response that wraps a status and a list of accounts, each carrying an id, a name
 * and an integer check flag that defaults to zero.
 */
package com.telvoto.ccmtv.yx.activity.model

data class OfficialModel(

    var code: String? = "",
    var data: Data?,
    var message: String? = ""
) {
    data class Data(
        var data: List<Data>?,
        var errorMessage: String? = "",
        var status: String? = ""
    ) {
        data class Data(
            var account_id: String? = "",
            var account_name: String? = "",
            var check: Int = 0
        )
    }
}
