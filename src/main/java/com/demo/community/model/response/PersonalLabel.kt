/*
 * Models a labeled-item response: an envelope with code and message wraps a status layer that
 * carries the item list.
 */
package com.demo.community.model.response

data class PersonalLabel(
    var code: String?,
    var message: String?,
    var data: Data?
){
    data class Data(
        var data: List<Data_2>?,
        var errorMessage: String?,
        var status: String?
    ) {
        /**
         * Each item has nullable id, title, pid and check strings.
         */
        data class Data_2(
            var id: String?,
            var title: String?,
            var pid:String?,
            var check:String?
        )
    }
}
