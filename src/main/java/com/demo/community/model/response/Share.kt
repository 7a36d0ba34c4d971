/*
 * Share details read by fastjson, with each property bound to the same-named JSON key through
 * @JSONField.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

data class Share(
    @JSONField(name = "description")
    val description: String,
    @JSONField(name = "linkurl")
    val linkurl: String,
    @JSONField(name = "shareicon")
    val shareicon: String,
    @JSONField(name = "show")
    val show: String,
    @JSONField(name = "title")
    val title: String
)
