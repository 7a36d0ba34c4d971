/*
 * Models a response envelope holding a code, a message and a nullable nested payload with status
 * and error text.
 */
package com.demo.community.model.response

/**
 * 文件：FollowDetailsTopResponse
 * 描述：关注详情顶部
 */
data class FollowDetailsTopResponse(
    var code: String?,
    var `data`: Data?,
    var message: String?
) {
    /**
     * Unlike its sibling fields, the inner data field is non-null.
     */
    data class Data(
        var `data`: Follow_model.Data.ResultData,
        var errorMessage: String?,
        var status: String?
    )
}
