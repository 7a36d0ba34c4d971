/*
 * Models a response envelope whose nested Data carries a nullable list of users, each with icon,
 * uid, username and two nullable integer fields.
 */
package com.demo.community.model.response

data class FriendResponse(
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
            var icon: String?,
            var auth: Int?,
            var dent: Int?,
            var uid: String?,
            var username: String?
        )
    }
}
