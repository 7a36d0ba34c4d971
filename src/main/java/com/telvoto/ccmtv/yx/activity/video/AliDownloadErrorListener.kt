/*
 * A shared download error listener that only logs the error's code, extra and message on one
 * error-level line, without retrying or telling the user.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 下载错误监听
 */
object AliDownloadErrorListener : AliMediaDownloader.OnErrorListener {
    override fun onError(errorInfo: ErrorInfo) {
        LogUtil.e(
            "=====zzz====",
            "${errorInfo.code}  ${errorInfo.extra}    ${errorInfo.msg}"
        )
    }
}
