/*
 * Network callback for uploading missed sign-in records; on success it parses the response body as
 * a JSON object.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.telvoto.baselibrary.network.callback.CommonStringCallback

import org.json.JSONObject

/**
 * 上传漏签信息的回调
 */
class MissSignRecordCallback: CommonStringCallback() {
    override fun onSuccess(result: String?) {
        val ob = JSONObject(result)
    }

}
