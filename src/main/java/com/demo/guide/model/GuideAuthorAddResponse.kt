/*
 * Models the add-author response with the same nesting, where the innermost Data1 holds only id
 * and team.
 */
package com.demo.guide.model

data class GuideAuthorAddResponse(
    var code: String?,
    var data: Data?,
    var message: String?
) {
    data class Data(
        var data: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var id: String?,
            var team: String?
        )
    }
}
