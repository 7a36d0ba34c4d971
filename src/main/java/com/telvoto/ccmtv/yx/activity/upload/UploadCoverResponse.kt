/*
 * Holds a nested upload-cover reply: an outer code and message wrap a status object, which wraps
 * base, filename and path, all nullable.
 */
package com.telvoto.ccmtv.yx.activity.upload

data class UploadCoverResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var data: Data?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data(
            var base: String?,
            var filename: String?,
            var path: String?
        )

    }
}
