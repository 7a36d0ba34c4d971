/*
 * Converts comment JSON and download data into app models, and forwards share requests from an
 * activity to ShareWrapper. None of the convert functions read their receiver; each builds or
 * fetches the model from its argument.
 */
package com.telvoto.baselibrary.kotlinExtension

import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity

import com.telvoto.baselibrary.dialog.ShareWrapper
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okserver.download.DownloadTask

import org.json.JSONObject

/**
 * 视频评论接口请求数据转换VideoCommetDataModel
 *
 */
fun VideoCommetDataModel.convert(json: JSONObject):VideoCommetDataModel {
    // Each field follows the same rule: a missing key gives an empty string, and a present one is
    // read with getString.
    var model = VideoCommetDataModel()
    model.id = if (json.has("id")) json.getString("id") else ""
    model.pid = if (json.has("pid")) json.getString("pid") else ""
    model.aid = if (json.has("aid")) json.getString("aid") else ""
    model.authorid = if (json.has("authorid")) json.getString("authorid") else ""
    model.uid = if (json.has("uid")) json.getString("uid") else ""
    model.username = if (json.has("username")) json.getString("username") else ""

    // Empty covers both a missing key and an empty value; in either case the name falls back to
    // Utils.getAccount().
    if (model.username.isEmpty())
        model.username = Utils.getAccount()

    model.content = if (json.has("content")) json.getString("content") else ""
    model.createtime = if (json.has("createtime")) json.getString("createtime") else ""
    model.sourceflg = if (json.has("sourceflg")) json.getString("sourceflg") else ""
    model.status = if (json.has("status")) json.getString("status") else ""
    model.yz = if (json.has("yz")) json.getString("yz") else ""
    model.ifcom = if (json.has("ifcom")) json.getString("ifcom") else ""
    model.is_from = if (json.has("is_from")) json.getString("is_from") else ""
    model.is_checked = if (json.has("is_checked")) json.getString("is_checked") else ""
    model.p_uid = if (json.has("p_uid")) json.getString("p_uid") else ""
    model.p_username = if (json.has("p_username")) json.getString("p_username") else ""
    model.lev = if (json.has("lev")) json.getString("lev") else ""
    model.icon = if (json.has("icon")) json.getString("icon") else ""
    return model
}

fun DownloadVideoModel.convert(definitionModel: DefinitionModel):DownloadVideoModel {
    // Only videoUrl is set, from the definition's path; every other field keeps its default.
    var model = DownloadVideoModel()
    model.videoUrl = definitionModel.path
    return model
}

fun DownloadVideoModel.convert(downloadTask: DownloadTask): DownloadVideoModel {
    // The task's progress.extra1 must hold a DownloadVideoModel or the cast throws. That stored
    // object itself is updated with the current progress and returned.
    var model = downloadTask.progress.extra1 as DownloadVideoModel
    model.progress = downloadTask.progress
    return model

}

/**
 * Every text argument defaults to an empty string and mblock defaults to null; all are passed
 * unchanged to ShareWrapper.share along with this activity.
 */
fun AppCompatActivity.share(
        title: String = "",
        picurl: String = "",
        content: String = "",
        linkurl: String = "",
        mblock: ((flag: Boolean) -> Unit)? = null) {
    ShareWrapper.share(this,title, picurl, content, linkurl,mblock)
}


fun AppCompatActivity.share(bitmap: Bitmap) {
    ShareWrapper.shareImage(this,bitmap)
}
