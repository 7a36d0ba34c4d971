/*
 * A shared listener that only writes a success line to the error-level log when a download
 * completes.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.aliyun.downloader.AliMediaDownloader
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 下载成功监听
 */
object AliDownloadCompletionListener : AliMediaDownloader.OnCompletionListener {

    override fun onCompletion() {
        LogUtil.e("=====zzz====", "下载成功")
    }
}
