/*
 * Shared singleton prepared listener for the Ali player that does nothing when preparation
 * completes.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import com.aliyun.player.IPlayer

/**
 * 阿里播放器事件监听 - Prepared
 */
object AliPlayerPreparedListener : IPlayer.OnPreparedListener {
    override fun onPrepared() {}
}
