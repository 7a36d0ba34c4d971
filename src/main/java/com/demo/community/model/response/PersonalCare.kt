/*
 * Nullable data classes hold a response whose Data carries status, type and msg strings.
 */
package com.demo.community.model.response

data class PersonalCare(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var status: String?,
        var type: String?,
        var msg: String?
    )
}
