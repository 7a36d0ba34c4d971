/*
 * Reacts to a prepared download by choosing the first track listed in the media info and starting
 * the download on the downloader it was built with.
 */
package com.telvoto.ccmtv.yx.activity.video

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.nativeclass.MediaInfo
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 准备下载资源的监听器
 */
class AliDownloadPreparedListener(private val mAliDownloader: AliMediaDownloader) :
    AliMediaDownloader.OnPreparedListener {
    override fun onPrepared(mediaInfo: MediaInfo) {
        val trackInfo = mediaInfo.trackInfos
        //默认选择第一个清晰度下载、也可以提供选择框由用户选择清晰度
        mAliDownloader.selectItem(trackInfo[0].index)
        mAliDownloader.start()
        LogUtil.e("=====zzz====", "准备下载项成功 ")
    }
}
