/*
 * Holds one record read by fastjson; every field has a default, so a missing JSON key leaves an
 * empty string, zero or false rather than null.
 */
package com.demo.community.model.response

import com.alibaba.fastjson.annotation.JSONField

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor; only updateTime is
 * mapped to another JSON key, update_time.
 */
data class Children(
    var content: String = "",
    var createtime: String = "",
    var dongtai_id: String = "",
    var extra: String = "",
    var flag: String = "",
    var id: String = "",
    var is_candel: Int = 0,
    var is_mark: Int = 0,
    var is_sham: String = "",
    var lev: Int = 0,
    var p_uid: String = "",
    var p_username: String = "",
    var pid: String = "",
    var status: String = "",
    var uid: String = "",
    var slaveCount: Int = 0,
    var pos: Int = 0,
    var expend: Boolean = false,
    @JSONField(name = "update_time")
    var updateTime: String = "",
    var username: String = ""
)
