/*
 * Holds an upload-cover reply: outer code and message, inner status and error, then one file
 * record with base, filename and path.
 */
package com.demo.community.model.response

data class UploadCoverResponse(
        var code: String?,
        var data: Data?,
        var message: String?
) {
    data class Data(
            var `data`: Data_2?,
            var errorMessage: String?,
            var status: String?
    ) {
        /**
         * Equality and hashing still use all three fields; only toString changes.
         */
        data class Data_2(
                var base: String?,
                var filename: String?,
                var path: String?
        ) {
            // Printed under the label "Data", not the class name
            override fun toString(): String =
                    "Data(base=$base, filename=$filename, path=$path)"
        }
    }
}
