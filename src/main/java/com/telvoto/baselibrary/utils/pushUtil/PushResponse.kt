/*
 * Holds push notification fields as nullable strings; the first six must be passed, while the
 * trailing id fields default to null.
 */
package com.telvoto.baselibrary.utils.pushUtil

data class PushResponse(
    var _ALIYUN_NOTIFICATION_ID_: String?,//推送数据

    var _ALIYUN_NOTIFICATION_MSG_ID_: String?,//推送数据
    var url: String?,//推送数据
    var app_mark_key: String?,

    var push_type: String?,
    var push_id: String?,
    var aid: String? = null,
    var pid: String? = null,
    var fid: String? = null,
    var id: String? = null,
    var tid: String? = null,
    var eid: String? = null,
)
