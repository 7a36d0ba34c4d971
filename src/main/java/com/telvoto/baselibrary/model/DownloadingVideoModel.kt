/*
 * Holds the per-row state of one ongoing download: selection and checkbox flags, its DownloadTask,
 * icon URL and listener/progress flags. All fields have defaults, so JSON may omit any key.
 */
package com.telvoto.baselibrary.model

import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DownloadingVideoModel(
        var isChecked: Boolean = false,//是否选中
        var isShow: Boolean = false,//是否显示checkbox
        var task: DownloadTask? = null,
        var iconUrl: String? = "", var hasRegisterDownloadListener: Boolean = false,
        var onlyUpdateProgress: Boolean = false
):
        Serializable
