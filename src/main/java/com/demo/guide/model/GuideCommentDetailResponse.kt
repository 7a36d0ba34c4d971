/*
 * Mutable data tree for a comment-detail reply, mapped with fastjson: an outer envelope holding
 * code and message wraps a status layer, which wraps a page holding a count and a list of comment
 * records. Every property has a default, so each class gets a no-argument constructor, and fields
 * absent from the JSON stay as empty strings, zeros or empty lists rather than null.
 */
package com.demo.guide.model

import com.alibaba.fastjson.annotation.JSONField

data class GuideCommentDetailResponse(
    var code: String = "",
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * The nested classes are all named Data, so the property types are written by full path to
     * pick the right level.
     */
    data class Data(
        var data: GuideCommentDetailResponse.Data.Data = GuideCommentDetailResponse.Data.Data(),
        var errorMessage: String = "",
        var status: String = ""
    ) {
        /**
         * count is a String but slaveCount is an Int, so the two can't be compared without
         * converting one.
         */
        data class Data(
            var count: String = "",
            var data: List<GuideCommentDetailResponse.Data.Data.Data> = emptyList(),
            var slaveCount: Int = 0
        ) {
            /**
             * Only the snake_case keys need JSONField names to map onto camelCase properties. The
             * other properties rely on their names matching the keys.
             */
            data class Data(
                var content: String = "",
                @JSONField(name = "created_at")
                var createdAt: String = "",
                var extra: String = "",
                var flag: String = "",
                var icon: String = "",
                var id: Int = 0,
                var imgurls: List<String> = emptyList(),
                @JSONField(name = "is_candel")
                var isCandel: Int = 0,
                @JSONField(name = "is_del")
                var isDel: Int = 0,
                var lev: Int = 0,
                var mvurl: String = "",
                @JSONField(name = "p_uid")
                var pUid: String = "",
                @JSONField(name = "p_username")
                var pUsername: String = "",
                var pid: Int = 0,
                @JSONField(name = "publication_id")
                var publicationId: String = "",
                var uid: String = "",
                var username: String = "",
                @JSONField(name = "video_imgurl")
                var videoImgurl: String = "",
            )
        }
    }
}
