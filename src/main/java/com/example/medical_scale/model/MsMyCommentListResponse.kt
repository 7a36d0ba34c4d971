/*
 * Models a comment-list reply that fastjson fills in: an outer code and message envelope wraps a
 * Data block with status, total and a list of entries.
 */
package com.example.medical_scale.model

import com.alibaba.fastjson.annotation.JSONField

data class MsMyCommentListResponse(
    var code: String = "",
    var `data`: Data = Data(),
    var message: String = ""
) {
    /**
     * Every field has a default, so keys absent from the JSON keep their empty values.
     */
    data class Data(
        var `data`: List<Data> = listOf(),
        var errorMessage: String = "",
        var status: String = "",
        var total: String = ""
    ) {
        data class Data(
            @JSONField(name = "can_del")
            var canDel: Int = 0,
            @JSONField(name = "com_nums")
            var comNums: String = "",
            @JSONField(name = "comment_time")
            var commentTime: String = "",
            var content: String = "",
            var icon: String = "",
            var id: String = "",
            var uid: String = "",
            var username: String = ""
        )
    }
}
