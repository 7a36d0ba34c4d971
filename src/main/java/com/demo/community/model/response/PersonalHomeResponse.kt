/*
 * Nested data holders for a personal home response. An outer envelope with code and message wraps
 * an inner Data envelope, whose Item holds the profile fields, a wall list and share details.
 */
package com.demo.community.model.response

import java.io.Serializable

/**
 * Every top-level field is nullable, so readers must check data before descending.
 */
data class PersonalHomeResponse(
    var code: String?,
    var data: Data?,
    var message: String?,
) {
    data class Data(
        var msg: String?,
        var code: String?,
        var data: Item?,
    ) {
        /**
         * Counts such as fanscount are strings while flags like is_vip are Ints; only wall and
         * share are non-null.
         */
        data class Item(
            var auid: String?,
            var accountname: String?,
            var hospitalname: String?,
            var department: String?,
            var physician: String?,
            var dcount: String?,
            var fanscount: String?,
            var readcount: String?,
            var is_care: Int?,
            var icon: String?,
            var departstatus: Int?,
            var is_vip: Int?,
            var is_auth: Int?,
            var introduce: String?,
            var type: Int?,
            var authflag: String?,
            var wall: MutableList<Wall>,
            var share: Share,
        ) : Serializable {
            data class Wall(
                var sort: String?,
                var img: String?,
                var url: String?,
            ) : Serializable

            /**
             * Every field defaults to an empty string, so Share() needs no arguments.
             */
            data class Share(
                var linkurl: String = "",
                var title: String = "",
                var shareicon: String = "",
                var description: String = "",
                var show: String = ""
            ) : Serializable
        }

    }
}
