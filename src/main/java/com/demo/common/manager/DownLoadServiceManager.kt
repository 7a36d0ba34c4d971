/*
 * Keeps one process-wide DownLoadVideoService and its VideoBind in separate fields; each getter
 * returns null until its matching setter has been called, and setting again overwrites the earlier
 * reference.
 */
package com.demo.common.manager

import com.demo.common.service.video.DownLoadVideoService

object DownLoadServiceManager {
    private var mDownLoadVideoService: DownLoadVideoService? = null
    private var mVideoBind: DownLoadVideoService.VideoBind? = null

    fun setService(service: DownLoadVideoService) {
        mDownLoadVideoService = service
    }

    fun getService(): DownLoadVideoService? = mDownLoadVideoService

    fun setBind(bind: DownLoadVideoService.VideoBind) {
        mVideoBind = bind
    }

    fun getBind(): DownLoadVideoService.VideoBind? = mVideoBind
}
