/*
 * Holds one essay entry parsed with fastjson. Each JSONField annotation binds a property to the
 * JSON key of that name. All fields are non-null Strings except essayimage.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

/**
 * essayimage is a List<Any>, so its elements keep no declared type.
 */
data class Content(
    @JSONField(name = "appcode_url")
    val appcodeUrl: String,
    @JSONField(name = "banner")
    val banner: String,
    @JSONField(name = "bannerdoc")
    val bannerdoc: String,
    @JSONField(name = "essaycontent")
    val essaycontent: String,
    @JSONField(name = "essayid")
    val essayid: String,
    @JSONField(name = "essayimage")
    val essayimage: List<Any>,
    @JSONField(name = "icon")
    val icon: String,
    @JSONField(name = "uid")
    val uid: String,
    @JSONField(name = "username")
    val username: String) {
}
