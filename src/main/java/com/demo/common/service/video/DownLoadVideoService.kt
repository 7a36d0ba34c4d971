/*
 * Runs video downloads through OkDownload in a bound Android service, reports progress by
 * broadcast and polls the combined progress of all video downloads. On creation the service hands
 * itself to DownLoadServiceManager, and clients bind to get a VideoBind through which they queue
 * downloads, attach listeners and start the poll. A task counts as a video task only when its
 * Progress record carries a DownloadVideoModel in extra1. The query helpers restore OkDownload
 * tasks from DownloadManager's downloading list on every call. The poll stops itself once no video
 * task is left downloading.
 */
package com.demo.common.service.video

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.text.format.Formatter

import com.demo.common.manager.DownLoadServiceManager
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.OkGo
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

class DownLoadVideoService : Service() {

    /**
     * Logs every download callback under one log tag; subclasses override only the events they act
     * on and call super to keep the log line.
     */
    abstract class VideoDownloadListener(tag: String) : DownloadListener(tag) {

        override fun onStart(progress: Progress?) {
            LogUtil.e("===VideoDownloadListener==", "下载开始了")
        }

        override fun onError(progress: Progress?) {
            LogUtil.e("===VideoDownloadListener==", "下载error")
        }

        override fun onFinish(file: File?, progress: Progress?) {
            LogUtil.e("===VideoDownloadListener==", "下载完成了 " + file?.absolutePath)
        }

        override fun onProgress(progress: Progress?) {
            LogUtil.e("===VideoDownloadListener==", "下载进度  " + progress?.currentSize)
        }

        override fun onRemove(progress: Progress?) {
            LogUtil.e("===VideoDownloadListener==", "下载remove")
        }
    }

    /**
     * Each onBind call builds a new VideoBind, so the poll subscription and aggregate listener
     * belong to that binder object, not to the service.
     */
    override fun onBind(p0: Intent?): IBinder? {
        return VideoBind()
    }


    override fun onCreate() {
        super.onCreate()
        // Runs before any client can bind, so the manager holds the instance from the start.
        DownLoadServiceManager.setService(this)
    }

    inner class VideoBind : Binder() {

        fun init(){

        }

        /**
         * The DownloadVideoModel goes into the task's extra1, which is what later marks the task
         * as a video download.
         */
        fun downLoad(url: String, fileName: String, extra: DownloadVideoModel){
            down(url,fileName,extra)
        }

        fun restore(){
            restoreVideo()
        }

        /**
         * Beyond returning the video tasks, every call registers a broadcasting listener on each
         * of them, so callers trigger that side effect too.
         */
        private fun getDownLoadingTasks(): List<DownloadTask> {
            val listTasks =
                ArrayList<DownloadTask>()
            val tasks = DownloadManager.getInstance().downloading
            val allDownloadTask = OkDownload.restore(tasks)
            for (i in allDownloadTask.indices) {
                if (allDownloadTask[i].progress.extra1 != null && allDownloadTask[i].progress.extra1 is DownloadVideoModel) {
                    listTasks.add(allDownloadTask[i])
                    // Each restored video task gets a broadcasting listener; its state (paused,
                    // downloading) is left as it is.
                    setOnDownloadingListener(allDownloadTask[i].progress.tag, allDownloadTask[i])
                }
            }
            return listTasks
        }

        var mAllDownLoadingListener: VideoAllDownLoadingListener? = null
        private var mDisposable: Disposable? = null
        /**
         * Disposing first keeps at most one poll alive per binder; the first tick fires at once,
         * then every second, on an io thread with results delivered to the main thread.
         */
        fun updateAllDownloadingProgress() {
            mDisposable?.dispose()
            mDisposable = Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(aLong: Long?) {

                            // When the list is empty the poll ends without a final call to the
                            // listener.
                            if (getDownLoadingVideos().isEmpty()) {
                                //轮询结束
                                mDisposable?.dispose()
                                return
                            }

                            // Reading the field once into a local keeps the null check valid for
                            // the rest of the tick.
                            val listener = mAllDownLoadingListener
                            if (listener != null) {
                                var totalSize = 0f
                                var currentSize = 0f
                                // Each getDownLoadingVideos call queries again, so the list can
                                // shrink between calls; the size check guards the indexed read.
                                for (i in getDownLoadingVideos().indices) {
                                    if (i < getDownLoadingVideos().size) {
                                        val progress =
                                                getDownLoadingVideos()[i]
                                        totalSize += progress.totalSize.toFloat()
                                        currentSize += progress.currentSize.toFloat()
                                    }
                                }
                                // For example, 30 MB done of 120 MB total gives 25. If the
                                // total size is not known yet, this is 0.
                                val currentProgress = if (totalSize > 0f) 100 * currentSize / totalSize else 0f
                                // The percentage is rounded up, so 25.3 becomes "已缓存26%".
                                val currentProStr = "已缓存" + Math.ceil(currentProgress.toDouble()).toInt() + "%"
                                // Despite the name, this holds downloaded and total sizes in
                                // readable form, such as 30 MB/120 MB, not a speed.
                                val speeds = (Formatter.formatFileSize(this@DownLoadVideoService.applicationContext, currentSize.toLong())
                                        + "/"
                                        + Formatter.formatFileSize(this@DownLoadVideoService.applicationContext, totalSize.toLong()))
                                listener.progress(currentProStr, speeds, currentProgress)
                            }
                        }
                    })
        }

        fun setOnVideoAllDownloadingListener(listener: VideoAllDownLoadingListener){
            mAllDownLoadingListener = listener
        }

        /**
         * Only the first task whose tag matches gets the listener and is started; if no video task
         * matches, nothing happens.
         */
        fun setOnDownloadingListener(tag: String, listener: DownloadListener) {
            // Building the task list also restores every video task, so it must run before the
            // listener is registered.
            val allDownloadTask = getDownLoadingTasks()

            for (i in allDownloadTask.indices) {
                if (allDownloadTask[i].progress.tag == tag) {
                    allDownloadTask[i].register(listener).start()
                    break
                }
            }

        }


        /**
         * Progress and error events both send the same action with no extras, so receivers must
         * reread state themselves.
         */
        private fun setOnDownloadingListener(tag: String, downloadTask: DownloadTask) {
            // Its own listener tag, so the finishing listener that down() registered under the
            // task tag stays.
            downloadTask.register(object : VideoDownloadListener(ActionEnum.ACTION_VIDEO_DOWNLOADING.action) {
                override fun onProgress(progress: Progress?) {
                    super.onProgress(progress)
                    val intent = Intent()
                    intent.action = ActionEnum.ACTION_VIDEO_DOWNLOADING.action
                    this@DownLoadVideoService.sendBroadcast(intent)
                }

                override fun onError(progress: Progress?) {
                    super.onError(progress)
                    val intent = Intent()
                    intent.action = ActionEnum.ACTION_VIDEO_DOWNLOADING.action
                    this@DownLoadVideoService.sendBroadcast(intent)
                }
            })

        }

        /**
         * Only the poll is stopped; listeners registered on tasks stay in place.
         */
        fun destroy(){
            mDisposable?.dispose()
        }

        /**
         * Returns Progress records rather than tasks; the restore call is made for its effect on
         * OkDownload before the list is read again.
         */
        private fun getDownLoadingVideos(): List<Progress> {
            val allDownloadTask = DownloadManager.getInstance().downloading
            OkDownload.restore(allDownloadTask)
            val DownLoadedThisTimes = ArrayList<Progress>()
            val downLoadingTasks = DownloadManager.getInstance().downloading
            for (i in downLoadingTasks.indices) {
                if (downLoadingTasks[i].extra1 != null && downLoadingTasks[i].extra1 is DownloadVideoModel) {

                    DownLoadedThisTimes.add(downLoadingTasks[i])
                }
            }
            return DownLoadedThisTimes
        }
    }

    interface VideoAllDownLoadingListener {
        /**
         * @param currentProStr   进度字符串，向上取整后的百分比。
         * @param currentSize     已下载大小/总大小的文字
         * @param currentProgress 进度百分比
         */
        fun progress(currentProStr: String, currentSize: String, currentProgress: Float)
    }

    /**
     * The url serves as both the task tag and the listener tag, and save() persists the record so
     * later restores find it with its extra1.
     */
    private fun down(url:String,fileName: String,extra: DownloadVideoModel){
        LogUtil.e("===VideoDownloadListener==","down${" "+extra.videoUrl}")
        OkDownload.request(url, OkGo.get(url))
                .fileName(fileName)
                .extra1(extra)
                .save()
                .register(object :VideoDownloadListener(url){
                    override fun onFinish(file: File?, progress: Progress?) {
                        LogUtil.e("=====下载视频====","原视频-->${file?.absoluteFile}")
                        //更改名字,把原名字最后一个.后面的删除,再加上 " "
                        Utils.FixFileName(file!!.absolutePath, " "+file.name.replace("[.][^.]+$".toRegex(), ""))


                        LogUtil.e("=====下载视频====","下载完成视频-->${file.absoluteFile}")


                        //发送广播
                        val intent = Intent()
                        // Receivers get only the action, with no file or task details.
                        intent.action = ActionEnum.ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE.action
                        this@DownLoadVideoService.sendBroadcast(intent)
                    }

                    override fun onError(progress: Progress?) {
                        super.onError(progress)
                        // The log shows only the exception message; the task stays in OkDownload's
                        // records.
                        LogUtil.e("=====下载视频出错====","原因-->${progress?.exception?.message}")
                    }
                })
                .start()
    }

    private fun restoreVideo(){

    }

}
