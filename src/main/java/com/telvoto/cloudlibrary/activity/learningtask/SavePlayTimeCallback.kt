/*
 * Network callback for saving watch time of a video; a successful response body is only passed to
 * LogUtil.e.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 保存播放视频的时间信息的回调
 */
class SavePlayTimeCallback: CommonStringCallback() {
    override fun onSuccess(result: String?) {
        LogUtil.e("观看时间记录",result)
    }
}
