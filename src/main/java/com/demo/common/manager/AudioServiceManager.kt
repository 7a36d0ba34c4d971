/*
 * Keeps one process-wide MusicService and one MusicBind, each set on its own; a getter returns
 * null until its setter runs, and a later call replaces the value.
 */
package com.demo.common.manager

import com.demo.common.service.audio.MusicService

object AudioServiceManager {
    private var mMusicBind: MusicService.MusicBind? = null
    private var mMusicService: MusicService? = null

    fun setService(service: MusicService) {
        mMusicService = service
    }

    fun getService(): MusicService? = mMusicService

    fun setBind(bind: MusicService.MusicBind) {
        mMusicBind = bind
    }

    fun getBind(): MusicService.MusicBind? = mMusicBind
}
