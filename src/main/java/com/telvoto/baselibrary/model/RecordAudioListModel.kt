package com.telvoto.baselibrary.model

/**
 * 个人录音表
 */
data class RecordAudioListModel(

    /**------录屏------*/
    var video: List<VideoModel> = listOf(),

    /**------录音------*/
    var list: List<VoiceListModel> = listOf()
)
