/*
 * Handles a tap on a definition in the download popup. It closes the popup, stops if a file with
 * the video's title was already downloaded, drops any OkDownload task under the chosen URL and
 * builds a DownloadVideoModel from the chosen definition plus the activity's video info. The
 * download is then handed to the download service binder held by DownLoadServiceManager, and the
 * service is bound first when no binder is stored yet.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.manager.DownLoadServiceManager
import com.demo.common.service.video.DownLoadVideoService
import com.telvoto.baselibrary.kotlinExtension.convert
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.toast.UIToast
import com.lzy.okserver.OkDownload

//清晰度弹窗 item点击事件
class BottomPopupItemClickListener(
    private val popup: AliVodPlayerActivity.BottomPopup,
    private val activity: AliVodPlayerActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        popup.mBottomPopup.dismiss()
        // Index i is looked up in the activity's definition adapter rather than in the adapter
        // argument, so both must hold the same list.
        val path = (activity.mVideoDefinitionAdapter.data[i] as DefinitionModel).path
        // The name is the title plus .mp4, so a title "Lesson 1" gives "Lesson 1.mp4"; two videos
        // with the same title count as one download for the check below.
        val fileName = "${activity.mHomeVideoInfo.title}.mp4"
        if (activity.hasDownload(fileName)) {      //同名文件已下载则不再下载
            UIToast.showMessage("已经下载过该视频")
            return
        }

        // An earlier task keyed by this path is removed before the new download is queued.
        if (OkDownload.getInstance().hasTask(path)) {
            OkDownload.getInstance().removeTask(path)
        }
        val model = DownloadVideoModel().convert(
            (activity.mVideoDefinitionAdapter.data[i] as DefinitionModel)
        )
        model.videoName = activity.mHomeVideoInfo.title
        model.videoTime = activity.mHomeVideoInfo.vtime
        model.iconUrl = activity.mHomeVideoInfo.picurl
        // With no stored binder the download waits until onServiceConnected; the toast at the end
        // still shows at once in both paths.
        if (DownLoadServiceManager.getBind() == null) {
            val intent = Intent(activity.mContext, DownLoadVideoService::class.java)
            val conn = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    // The binder is stored for later taps only when it is the service's VideoBind;
                    // any other binder starts nothing.
                    if (binder is DownLoadVideoService.VideoBind) {
                        DownLoadServiceManager.setBind(binder)
                        binder.downLoad(path, fileName, model)
                    }
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    // On disconnect, destroy() is called on the binder held by the manager, if
                    // there is one.
                    DownLoadServiceManager.getBind()?.destroy()
                }
            }
            activity.mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        } else {
            val videoBind = DownLoadServiceManager.getBind()
            videoBind?.downLoad(path, fileName, model)
        }
        UIToast.showMessage("视频已添加到下载列表")
    }
}
