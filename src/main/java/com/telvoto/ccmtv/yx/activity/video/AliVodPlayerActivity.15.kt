/*
 * Lets the user pick a video definition from a bottom popup and queue it for download, and builds
 * tag views for a flow layout of video analysis items. BottomPopup fills its list through set,
 * hands that list to a fresh adapter in onCreate, and on a tap hands url, file name and a
 * DownloadVideoModel to the download service binder. The binder is cached in
 * DownLoadServiceManager, so only the first download binds the service and later ones call it
 * directly. FlowTagAdapter keeps its own reference to the data list and picks a layout per item
 * from its check flag.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.manager.DownLoadServiceManager
import com.demo.common.service.video.DownLoadVideoService
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.kotlinExtension.convert
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okserver.OkDownload
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {
    private var mBottomPopup: BottomPopup? = null
    lateinit var mHomeVideoInfo: HomeVideoInfo
    /**
     * Assigned only inside BottomPopup.onCreate, so reading it before the popup has been created
     * throws because it is lateinit.
     */
    private lateinit var mVideoDefinitionAdapter: BaseQuickAdapter<DefinitionModel, BaseViewHolder>

    /**
     * Call set before the popup is created, since onCreate is where list is given to the adapter.
     */
    inner class BottomPopup(context: Context) : BottomPopupView(context) {
        lateinit var mRecyclerView: RecyclerView
        // Points at this popup so the item click lambda can dismiss it.
        var mBottomPopup: BottomPopup = this
        var list: ArrayList<DefinitionModel> = ArrayList()

        override fun onCreate() {
            super.onCreate()
            mRecyclerView = findViewById(com.demo.guide.R.id.recycler_view)
            mRecyclerView.layoutManager = LinearLayoutManager(mContext)
            mRecyclerView.adapter = object : BaseQuickAdapter<DefinitionModel, BaseViewHolder>(
                R.layout.item_video_definition
            ) {
                override fun convert(holder: BaseViewHolder, item: DefinitionModel) {
                    holder.setText(R.id.tv_definition, item.definition)
                }
            }.apply {
                mVideoDefinitionAdapter = this
            }
            mVideoDefinitionAdapter.replaceData(list)
            // Start downloading the chosen definition, binding the download service first if needed
            mVideoDefinitionAdapter.setOnItemClickListener { _, _, position ->
                mBottomPopup.dismiss()
                val url = mVideoDefinitionAdapter.data[position].path
                // The file name comes from the video title alone, so every definition of one video
                // maps to the same name and only one of them can count as downloaded.
                val fileName = "${mHomeVideoInfo.title}.mp4"
                // The popup is already dismissed at this point, so an early return just leaves a
                // toast.
                if (hasDownload(fileName)) {
                    UIToast.showMessage("已经下载过该视频")
                    return@setOnItemClickListener
                }
                // Drops any existing OkDownload task for this url so the service can start a new
                // one under the same key.
                if (OkDownload.getInstance().hasTask(url)) {
                    OkDownload.getInstance().removeTask(url)
                }
                // Copies the definition's fields and then overrides name, duration and icon with
                // the current video's info.
                val downloadVideoModel = DownloadVideoModel().convert(mVideoDefinitionAdapter.data[position]).apply {
                    videoName = mHomeVideoInfo.title
                    videoTime = mHomeVideoInfo.vtime
                    iconUrl = mHomeVideoInfo.picurl
                }
                // With no cached binder, the download only starts in onServiceConnected once
                // binding finishes. BIND_AUTO_CREATE creates the service if it is not running.
                if (DownLoadServiceManager.bind == null) {
                    val intent = Intent(mContext, DownLoadVideoService::class.java)
                    mContext.bindService(intent, object : ServiceConnection {
                        override fun onServiceConnected(
                            name: ComponentName?,
                            binder: IBinder?
                        ) {
                            // A binder of any other type is ignored, so nothing is cached and no
                            // download starts.
                            if (binder is DownLoadVideoService.VideoBind) {
                                DownLoadServiceManager.bind = binder
                                binder.downLoad(
                                    url, fileName, downloadVideoModel
                                )
                            }
                        }

                        override fun onServiceDisconnected(name: ComponentName?) {
                            DownLoadServiceManager.bind?.destroy()
                        }
                    }, Context.BIND_AUTO_CREATE)
                } else {
                    DownLoadServiceManager.bind?.downLoad(url, fileName, downloadVideoModel)
                }
                // Shown right away, even while binding is still pending.
                UIToast.showMessage("视频已添加到下载列表")
            }
        }

        // Copies the entries into the popup's own list rather than keeping the caller's list.
        fun set(data: ArrayList<DefinitionModel>) {
            list.clear()
            list.addAll(data)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.dialog_video_select_view
        }
    }

    private class FlowTagAdapter(
        val context: Context,
        data: ArrayList<VideoAnalysis.Data.AnalysisData.Analysis>
    ) :
        TagAdapter<VideoAnalysis.Data.AnalysisData.Analysis>(data) {
        /**
         * init replaces this with the constructor's list, so getCount and getData read the same
         * list the superclass was given.
         */
        private var list = ArrayList<VideoAnalysis.Data.AnalysisData.Analysis>()

        override fun getCount(): Int {
            return list.size
        }

        fun getData() = list

        override fun getView(
            parent: FlowLayout?,
            position: Int,
            item: VideoAnalysis.Data.AnalysisData.Analysis?
        ): View {
            // check equal to 1 picks the blue layout. Any other value, or a null item, picks the
            // plain layout, and a null item leaves the text null.
            return when {
                item?.check == 1 -> {
                    LayoutInflater.from(context).inflate(R.layout.item_video_analysis_blue_layout, null) as TextView
                }
                else -> {
                    LayoutInflater.from(context).inflate(R.layout.item_video_analysis_layout, null) as TextView
                }
            }.apply {
                text = item?.title
            }
        }

        /**
         * Only defers to TagAdapter. Appearance comes from check in getView, not from selection.
         */
        override fun onSelected(position: Int, view: View) {
            super.onSelected(position, view)
        }

        override fun unSelected(position: Int, view: View) {
            super.unSelected(position, view)
        }

        init {
            list = data
        }
    }
}
