/*
 * Flattened, non-null variant: every field has a default, and Data holds Children directly, with
 * no master comment.
 */
package com.demo.community.model.response

data class CommentSlaveResponsev2(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var data: List<Children> = listOf(),
        var errorMessage: String = "",
        var status: String = ""
    )
}
