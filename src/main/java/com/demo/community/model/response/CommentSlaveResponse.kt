/*
 * Models a three-level comment reply response: an outer wrapper carrying code and message, a Data
 * layer carrying status and errorMessage, and Data1 pairing one master comment with its slave
 * comments. Nearly every field is nullable, so readers must null-check each level before reaching
 * the comments.
 */
package com.demo.community.model.response

data class CommentSlaveResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    data class Data(
        var `data`: Data1?,
        var errorMessage: String?,
        var status: String?
    ) {
        data class Data1(
            var master_comment: MasterComment?,
            var slave_comments: List<FollowDetailsResponse.Data1.Data2.Data.Children>
        ) {
            data class MasterComment(
                var content: String?,
                var createtime: String?,
                var eid: String?,
                var extra: String?,
                var favornum: String?,
                var flag: String?,
                var icon: String?,
                var id: String?,
                var is_favor: Int?,
                var lev: Int?,
                var p_uid: String?,
                var p_username: String?,
                var pid: String?,
                var status: String?,
                var uid: String?,
                var username: String?
            )
        }
    }
}
