/*
 * Holds a comment-detail reply read by fastjson: an envelope with code and message wraps a status
 * block, which wraps one comment and its child comments. Every property is a var with a default,
 * so a no-arg constructor exists and absent keys stay empty, zero or an empty list.
 */
package com.example.medical_scale.model

import com.alibaba.fastjson.annotation.JSONField

data class MSCommentDetailResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * Second layer, which puts status and errorMessage beside the comment payload.
     */
    data class Data(
        var `data`: Data_2 = Data_2(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        data class Data_2(
            @JSONField(name = "can_del")
            var canDel: Int = 0,
            @JSONField(name = "com_nums")
            var comNums: String = "",
            @JSONField(name = "comment_time")
            var commentTime: String = "",
            var content: String = "",
            var icon: String = "",
            var id: String = "",
            var list: List<MSCommentDetail> = listOf(),
            @JSONField(name = "medical_scales_id")
            var medicalScalesId: String = "",
            var total: String = "",
            var username: String = ""
        ) {
            // Printed under the name "Data" rather than the class name.
            override fun toString(): String {
                // Each element of the list is printed through its own generated toString.
                return "Data(canDel=" + canDel + ", comNums=" + comNums + ", commentTime=" + commentTime +
                        ", content=" + content + ", icon=" + icon + ", id=" + id + ", list=" + list +
                        ", medicalScalesId=" + medicalScalesId + ", total=" + total + ", username=" + username + ")"
            }

            /**
             * A child comment has the parent's fields but with uid in place of list, total and
             * medicalScalesId.
             */
            data class MSCommentDetail(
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
}
