/*
 * Network callback for saving that a video finished playing; on success it parses the response
 * body as a JSON object.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.telvoto.baselibrary.network.callback.CommonStringCallback

import org.json.JSONObject

/**
 * 保存视频播放完成的回调
 */
class SaveVideoCompleteCallback: CommonStringCallback() {
    override fun onSuccess(result: String?) {
        val ob = JSONObject(result)
    }

}
