/*
 * Nullable data classes hold a response whose Data wraps a list of activities plus msg and status.
 */
package com.demo.community.model.response

data class PersonalEvent(
    var code: String?,
    var message: String?,
    var data: Data?
) {
    data class Data(
        var data: ArrayList<Data_2>?,
        var msg: String?,
        var status: String?
    ) {
        /**
         * This innermost Data holds one activity; times and award values stay raw strings.
         */
        data class Data_2(
            var activity_id: String?,
            var name: String?,
            var type: String?,
            var cover: String?,
            var start_time: String?,
            var end_time: String?,
            var url: String?,
            var awardtype: String?,
            var awardnum: String?,
            var activity_status: String?
        )
    }
}
