/*
 * Envelope for a share response, where fastjson maps each property from the JSON key named in
 * @JSONField.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

data class PostShareActResponse(
    @JSONField(name = "code")
    val code: String,
    @JSONField(name = "data")
    val `data`: PostShareData,
    @JSONField(name = "message")
    val message: String
)
