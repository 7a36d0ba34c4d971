/*
 * A single shared object serves as the Aliyun player's error callback and reads each error's code
 * and message.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo

object PlayerErrorListener : IPlayer.OnErrorListener {

        override fun onError(errorInfo: ErrorInfo) {
            errorInfo.code
            errorInfo.msg
        }

    }
