/*
 * Logs two percentages as they arrive from the downloader, one for downloading and one for the
 * processing step that follows, and updates nothing else.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.aliyun.downloader.AliMediaDownloader
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 下载进度监听
 */
class AliDownloadProgressListener : AliMediaDownloader.OnProgressListener {
    override fun onDownloadingProgress(percent: Int) {
        LogUtil.e("=====zzz====", "下载进度百分比 $percent")
    }

    override fun onProcessingProgress(percent: Int) {
        LogUtil.e("=====zzz====", "处理进度百分比 $percent")
    }
}
