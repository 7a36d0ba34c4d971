/*
 * Network callback for saving the watched percentage of a video; a successful response body is
 * only passed to LogUtil.e under a fixed tag.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 保存播放视频的百分比信息的回调
 */
class SavePlayPercentCallback: CommonStringCallback() {
    override fun onSuccess(result: String?) {
        LogUtil.e("记录播放视频的百分比",result)
    }
}
