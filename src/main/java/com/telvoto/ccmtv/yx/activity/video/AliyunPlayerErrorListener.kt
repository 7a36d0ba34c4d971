/*
 * A player error listener whose single else branch treats every error code alike and only reads
 * the error's message.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo

object AliyunPlayerErrorListener : IPlayer.OnErrorListener {
    override fun onError(errorInfo: ErrorInfo) {
        when (errorInfo.code) {
            else -> {
                val msg = errorInfo.msg
            }
        }
    }
}
