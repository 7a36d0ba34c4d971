/*
 * Holds one video's metadata, list selection and visibility flags, and its live download state,
 * where the sizes are kept as strings that default to "0" and progress and task come from the OkGo
 * download library.
 */
package com.telvoto.baselibrary.model

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Moshi generates a JSON adapter for this class at compile time, so its constructor defaults fill
 * in any fields missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class DownloadVideoModel(
    var videoUrl:String = "",
    var videoPath:String = "",
    var videoName:String = "",
    var iconUrl:String = "",
    var videoTime:String = "",//视频时长
    var videoSize:String = "0",
    var currentSize:String = "0",//已完成大小
    var checkBoxStatus:String = "0",//复选框状态 0：未选择 1：已选择
    var isChecked:Boolean = false,//是否选中
    var isShow:Boolean = false,//是否显示
    var aid:String = "",
    var isVisibility:String = "1",
    var last_look_time:String = "",//上次观看时间

    var fraction:Float = 0f,
    var progress:Progress? = Progress(),
    var task:DownloadTask? = null
):Serializable
