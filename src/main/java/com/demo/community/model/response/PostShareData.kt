/*
 * Middle layer of the share response, holding status and errorMessage beside the PostShareDataX
 * payload.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

data class PostShareData(
    @JSONField(name = "data")
    val `data`: PostShareDataX,
    @JSONField(name = "errorMessage")
    val errorMessage: String,
    @JSONField(name = "status")
    val status: String
)
