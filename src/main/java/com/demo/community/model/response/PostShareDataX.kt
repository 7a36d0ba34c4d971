/*
 * Innermost share payload, pairing a Content value with the Share details.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

data class PostShareDataX(
    @JSONField(name = "content")
    val content: Content,
    @JSONField(name = "share")
    val share: Share
)
