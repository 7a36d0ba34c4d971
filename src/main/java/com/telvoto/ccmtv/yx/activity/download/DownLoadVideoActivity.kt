/*
 * Shows a download screen with two tabs: videos already saved in the app's video folder, and
 * documents saved under the external "ccmtvCache/download_file" folder. It also summarises tasks
 * still running in OkGo's DownloadManager and shows their combined progress, which it gets by
 * binding DownLoadVideoService. initArgs runs first, then initBefore (receiver, title bar,
 * listeners, storage bar), then initWidget (adapters and tabs); onResume then calls initVideoData
 * to rescan files and reattach the progress listener. Edit mode lives in each row's isShow and
 * isChecked flags, and the title bar's right-hand text is what says whether edit mode is on. A
 * completion broadcast rebuilds the video list while the screen is open.
 */
package com.telvoto.ccmtv.yx.activity.download

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.StatFs
import android.text.format.Formatter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.manager.DownLoadServiceManager
import com.demo.common.service.video.DownLoadVideoService
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.model.YunFileModel
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Browse_files
import com.telvoto.baselibrary.utils.DataCleanManager
import com.telvoto.baselibrary.utils.FileSizeUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCardUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.search.CustomActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.javabean.TabEntity
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * Every mutable field below is written and read on the main thread only, by lifecycle callbacks,
 * click listeners, the broadcast receiver or the service progress callback.
 */
class DownLoadVideoActivity  : BaseActivity() {
    /**
     * Backs the saved-video tab. Row flags isShow (checkbox shown) and isChecked (selected for
     * delete) hold the edit state, and the delete handler removes rows straight from this
     * adapter's data list.
     */
    private lateinit var mAdapter: BaseQuickAdapter<DownloadVideoModel, BaseViewHolder>
    /**
     * Tab index: 0 is videos, 1 is documents. onResume reads it again because it rebuilds the
     * frame visibility on every return to the screen.
     */
    private var currentPosition = 0//下载tab
    lateinit var mYunAdapter: BaseQuickAdapter<YunFileModel, BaseViewHolder>
    /**
     * Reassigned by initVideoData and by MyReceiver, and each time handed to mAdapter.replaceData.
     */
    private var videoFiles: List<DownloadVideoModel> = ArrayList()
    /**
     * Filled by initArgs from the "type" extra. The value "web" makes initTab open the documents
     * tab.
     */
    private var from:String = ""
    private var yunFileList: List<YunFileModel> = ArrayList()
    private fun initListener() {
        // The "caching" strip opens the list of downloads still in progress.
        findViewById<LinearLayout>(R.id.ll_caching).setOnClickListener {
            runActivity(mContext, DownLoadingVideoActivity::class.java)
        }

        findViewById<TextView>(R.id.selectAllCheck1).setOnClickListener {
            // The button's own label is the toggle state, so the two label strings must stay
            // exactly as written here and in the else branch.
            if (findViewById<TextView>(R.id.selectAllCheck1).text == "全选") {
                findViewById<TextView>(R.id.selectAllCheck1).text = "取消全选"

                //1.全部设为选中
                for (i in 0 until mAdapter.data.size) {
                    // Every row gets checked, so the delete label shows the full row count.
                    mAdapter.data[i]?.isChecked = true
                    mAdapter.notifyDataSetChanged()
                }
                //2.设置删除按钮
                findViewById<TextView>(R.id.delete_video1).text = "删除(" + mAdapter.data.size + ")"
                // Red marks the delete button as active. The else branch sets the normal title
                // colour back.
                findViewById<TextView>(R.id.delete_video1).setTextColor(resources.getColor(R.color.red))

            } else {
                findViewById<TextView>(R.id.selectAllCheck1).text = "全选"

                //1.全部取消选中
                for (i in 0 until mAdapter.data.size) {
                    mAdapter.data[i]?.isChecked = false
                    mAdapter.notifyDataSetChanged()
                }
                //2.设置删除按钮
                findViewById<TextView>(R.id.delete_video1).text = "删除"
                findViewById<TextView>(R.id.delete_video1).setTextColor(resources.getColor(R.color.activity_title_name))
            }

        }

        // Deletes every checked video. An explicit iterator is used so rows can be removed while
        // the list is walked. For each checked row the folder is listed again, and every video
        // file whose trimmed name matches the row's trimmed name is deleted. The row's own path is
        // deleted after that. Example: a checked row " clip.mp4" also removes a file "clip.mp4" in
        // the same folder.
        findViewById<TextView>(R.id.delete_video1).setOnClickListener {
            var count = 0
            // Taken before any removal, so that a later count == originCount means every row was
            // deleted.
            val originCount = mAdapter.data.size
            mAdapter.data.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next()
                    if (data.isChecked) {
                        // The folder is listed again for each checked row, so deleting n rows
                        // lists it n times.
                        val dataList = getAllVideoFiles()
                        repeat(dataList.size) {
                            val temp = dataList[it]
                            if (temp.videoName.trim() == data.videoName.trim()) {
                                DataCleanManager.deleteFileSafely(File(temp.videoPath))
                            }
                        }
                        DataCleanManager.deleteFileSafely(File(data.videoPath))
                        // Removes the row from the adapter's backing list. notifyDataSetChanged
                        // after the loop redraws the list.
                        iterator.remove()
                        count++
                    }
                }
            }
            // The screen leaves edit mode only when at least one row was deleted. With nothing
            // checked the tap does nothing.
            if (count > 0) {
                mAdapter.data.forEach {
                    it.isShow = false
                }
                mAdapter.notifyDataSetChanged()
                UIToast.showMessage("删除成功")
                // The empty state is shown only when no saved video is left and no download is
                // running, the same rule initVideoData uses.
                if (count == originCount && getDownloadingVideos().isEmpty()) {
                    findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(false)
                    titleBar.setRightVisible(false)
                }
                findViewById<LinearLayout>(R.id.download_bottom).visibility = View.GONE
                titleBar.setRightText("编辑")
                findViewById<View>(R.id.bottom_view).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.download_memory).visibility = View.VISIBLE
            }
        }

    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_download_video
    }
    /**
     * Stays null until registerReceiver runs. unRegisterReceiver checks it so that an activity
     * which never registered does not unregister.
     */
    private var mReceiver: MyReceiver? = null
    private fun registerReceiver() {
        // Listens only for the download-complete action. MyReceiver rebuilds the list when it
        // arrives.
        val intent = IntentFilter(ActionEnum.ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE.action)
        mReceiver = MyReceiver()
        registerReceiver(mReceiver, intent)
    }

    private fun unRegisterReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    /**
     * Any "type" value is copied as a string. A missing key leaves from empty, and a key with a
     * null value becomes the text "null" through the string template.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                from = "${bundle.getString("type")}"
            }
        }
        return super.initArgs(bundle)
    }

    /**
     * The receiver is registered here and released in onDestroy, so it covers the whole time the
     * activity exists.
     */
    override fun initBefore() {
        super.initBefore()
        registerReceiver()

        titleBar.setTitle("下载") //标题
        titleBar.setRightVisible(true)
        titleBar.setRightText("编辑")
        titleBar.setRightTextColor(Color.parseColor("#3897F9"))

        // The right-hand text is the edit-mode switch: "编辑" enters edit mode, anything else leaves
        // it. mAdapter is read here but created in initWidget; that is only possible because the
        // lambda runs on a later tap.
        titleBar.setRightClickListener { //右侧点击
            if(titleBar.rightText == "编辑"){
                // Entering edit mode hides the storage bar and shows the bottom delete bar and its
                // spacer.
                findViewById<RelativeLayout>(R.id.download_memory).visibility = View.GONE
                findViewById<LinearLayout>(R.id.download_bottom).visibility = View.VISIBLE

                findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                titleBar.setRightText("取消")
                mAdapter.data?.let {
                    // Setting isShow on every row makes convert show each checkbox when the list
                    // is redrawn.
                    repeat(it.size) { i -> it[i]?.isShow = true }
                    mAdapter.notifyDataSetChanged()
                }
            }else{
                // Leaving edit mode shows the same views in reverse. The isChecked flags stay as
                // they were.
                findViewById<RelativeLayout>(R.id.download_memory).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.download_bottom).visibility = View.GONE
                findViewById<View>(R.id.bottom_view).visibility = View.GONE
                titleBar.setRightText("编辑")
                mAdapter.data?.let {
                    repeat(it.size) { i -> it[i]?.isShow = false }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        // These are first values from the running tasks. initVideoData sets the strip's visibility
        // again on every resume.
        findViewById<TextView>(R.id.tv_downloading_count).text = getDownloadingVideos().size.toString()
        findViewById<LinearLayout>(R.id.ll_caching).visibility = if( getDownloadingVideos().isNotEmpty()) View.VISIBLE else View.GONE
        initListener()
        initMemory()
    }

    /**
     * initVideoList has to come first because it creates mAdapter, which the tab listener and
     * onResume read.
     */
    override fun initWidget() {
        super.initWidget()
        initVideoList()
        initYunFileList()
        initTab()
    }

    /**
     * Builds two tabs, videos at 0 and documents at 1, and switches the two list frames when one
     * is selected.
     */
    private fun initTab() {
        val mTitles = arrayOf("视频", "文档")
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        findViewById<CommonTabLayout>(R.id.mTabLayout).setTabData(mTabEntities)
        findViewById<CommonTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentPosition = position
                // Only one of the two frames is visible at a time, chosen by the tab position.
                findViewById<FrameLayout>(R.id.fl_file_cell).visibility = if (position == 1) View.VISIBLE else View.GONE
                findViewById<FrameLayout>(R.id.fl_video_cell).visibility = if (position != 1) View.VISIBLE else View.GONE
                // The edit action is offered only on the video tab. When the video list is empty
                // the title bar's visibility is left as it was.
                if(mAdapter.data.size > 0){
                    titleBar.setRightVisible(if(position == 0) true else false)
                }
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
        // currentPosition is set along with the tab, because onResume shows the frames based on
        // currentPosition.
        if(from == "web"){
            currentPosition = 1
            findViewById<CommonTabLayout>(R.id.mTabLayout).currentTab = 1
        }
    }

    //我的云盘
    private fun initYunFileList() {
        // Document list: a swipe shows a delete menu, a tap opens the file and then offers to
        // share it.
        findViewById<SwipeRecyclerView>(R.id.mYunRecyclerView).layoutManager = LinearLayoutManager(mContext)

        // 生成一个菜单。
        val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            // 删除Item
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.text = "删除"
            deleteItem.setTextColor(Color.parseColor("#ffffff"))
            deleteItem.setBackgroundColor(Color.parseColor("#ff0000"))
            // -1 is the MATCH_PARENT layout value, so the button fills the row's height.
            deleteItem.height = -1
            deleteItem.width = Utils.dp2px(mContext, 80f)
            rightMenu.addMenuItem(deleteItem)
        }
        findViewById<SwipeRecyclerView>(R.id.mYunRecyclerView).setSwipeMenuCreator(swipeMenuCreator)
        findViewById<SwipeRecyclerView>(R.id.mYunRecyclerView).setOnItemMenuClickListener(OnItemMenuClickListener { menuBridge, adapterPosition ->
            //  Closeable接口，关闭菜单。
            menuBridge.closeMenu()
            val direction = menuBridge.direction
            val menuPosition = menuBridge.position
            // The single menu item sits in the right menu (direction -1) at index 0. The file is
            // deleted from disk, then the row is removed; the result of File.delete is not
            // checked.
            if (direction == -1 && menuPosition == 0) {
                File(mYunAdapter.data[adapterPosition].filePath).delete()
                mYunAdapter.removeAt(adapterPosition)
            }
        })

        mYunAdapter = object : BaseQuickAdapter<YunFileModel, BaseViewHolder>(R.layout.item_yun_file_list) {
            override fun convert(holder: BaseViewHolder, item: YunFileModel) {
                holder.setText(R.id.item_tv_name, item.fileName)
                // For display, the primary storage prefix "/storage/emulated/0" is shown as the
                // phone-storage label.
                holder.setText(R.id.item_tv_path, item.filePath.replace("/storage/emulated/0","手机存储"))
            }
        }
        findViewById<SwipeRecyclerView>(R.id.mYunRecyclerView).adapter = mYunAdapter
        mYunAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The file opens first. The share dialog is posted 200 ms later and reads the same
                // position again at that moment.
                Browse_files.open_file( mYunAdapter.data[position].filePath, mYunAdapter.data[position].fileName, mContext)
                Handler().postDelayed({
                    Utils.showShareFileDialog(mYunAdapter.data[position].filePath)
                }, 200)

            }
        })
        // The list arrives newest first (see getYunFiles).
        val finalYunFileList = getYunFiles()
        mYunAdapter.setList(finalYunFileList)
    }

    //我的视频
    private fun initVideoList() {

        // The empty view is bound to the video list container. Its retry action opens
        // CustomActivity with type "my".
        findViewById<EmptyView>(R.id.emptyView).bind(findViewById<LinearLayout>(R.id.ll_cell))
        findViewById<EmptyView>(R.id.emptyView).setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                val intent = Intent(this@DownLoadVideoActivity, CustomActivity::class.java)
                intent.putExtra("type","my")
                startActivity(intent)
            }
        })

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(mContext)
        // Binds one saved-video row. The progress bar and download-size views are hidden because
        // these files are already complete.
        mAdapter = object : BaseQuickAdapter<DownloadVideoModel, BaseViewHolder>(R.layout.item_download_manager) {
            @SuppressLint("StringFormatMatches")
            override fun convert(holder: BaseViewHolder, item: DownloadVideoModel) {
                holder.setText(com.telvoto.cloudlibrary.R.id.name, item.videoName)
                holder.setText(R.id.item_time, item.videoTime)
                holder.setGone(R.id.pbProgress, true)
                holder.setGone(R.id.downloadSize, true)
                // The line shows the watched percentage that DBFlowHelper keeps for this path,
                // then the file size. Example: "已在手机看至40%  | 12.3 MB ".
                holder.setText(R.id.netSpeed,"已在手机看至"+ DBFlowHelper.findLocalRecordVideo(mContext, item.videoPath)+"%  | " + item.videoSize + " ")
                // Glide loads a frame of the local video file itself as the thumbnail, with a
                // rounded-corner transform and a default image when loading fails.
                Glide.with(mContext)
                    .load(item.videoPath)
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(mContext))
                    .into(holder.getView<ImageView>(R.id.icon))
                // The checkbox is hidden unless edit mode set isShow. Its image follows isChecked.
                holder.setGone(R.id.download_checkbox,!item.isShow)
                holder.getView<ImageView>(R.id.download_checkbox).setImageResource(if(item.isChecked) R.mipmap.delete_item_select2 else R.mipmap.delete_item_select)
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        // Child clicks reach setOnItemChildClickListener only for ids registered here.
        mAdapter.addChildClickViewIds(R.id.download_checkbox, com.demo.common.R.id.ll_cell)

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when(view.id) {
                R.id.download_checkbox -> {
                    // Tapping a checkbox toggles only that row's selection.
                    mAdapter.data[i].isChecked = !mAdapter.data[i].isChecked
                    mAdapter.notifyDataSetChanged()
                }
                com.demo.common.R.id.ll_cell -> {
                    val bundle = Bundle()
                    // The player path is rebuilt from the video folder plus the file name, not
                    // taken from the row's stored videoPath.
                    bundle.putString("videoPath", Utils.getVideoPath(mContext) + mAdapter.data[i].videoName)
                    runActivity(mContext, VideoPlayerActivity::class.java, bundle)
                }
            }
        }
    }

    private fun connectService() {
        // The binder is kept in DownLoadServiceManager.getBind(), so the service is bound only once for
        // the process; after that, initVideoData re-attaches the progress listener directly.
        if (DownLoadServiceManager.getBind() == null) {
            val intent = Intent(mContext, DownLoadVideoService::class.java)
            mContext.bindService(intent, object : ServiceConnection {
                @SuppressLint("SetTextI18n")
                override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
                    // Only a VideoBind is accepted. It is saved in DownLoadServiceManager, asked
                    // to push the current progress, and given a listener that writes to this
                    // screen's progress views.
                    if (binder is DownLoadVideoService.VideoBind) { //判断类型
                        DownLoadServiceManager.setBind(binder)
                        DownLoadServiceManager.getBind()!!.updateAllDownloadingProgress()
                        DownLoadServiceManager.getBind()!!.setOnVideoAllDownloadingListener(object : DownLoadVideoService.VideoAllDownLoadingListener {
                            // Updates the progress text, the downloaded-size text and the bar,
                            // with progress cut to an Int.
                            override fun progress(currentProStr: String, currentSize: String, currentProgress: Float) {
                                findViewById<TextView>(R.id.tv_download_progress).text = currentProStr
                                findViewById<TextView>(R.id.tv_downloaded_size).text = currentSize
                                findViewById<ProgressBar>(R.id.download_progress).progress = currentProgress.toInt()
                            }
                        })
                    }
                }

                // On disconnect the binder saved in DownLoadServiceManager is told to destroy, if
                // there is one.
                override fun onServiceDisconnected(name: ComponentName) {
                    if (DownLoadServiceManager.getBind() != null) {
                        DownLoadServiceManager.getBind()!!.destroy()
                    }
                }
            }, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Runs on every resume. It restores stored tasks into the queue, shows the latest running
     * download, binds the service or reattaches the progress listener, and rescans the video
     * folder.
     */
    private fun initVideoData() {
        val downloadManager = DownloadManager.getInstance()
        // Loads every task that DownloadManager has stored back into OkDownload's queue before the
        // running tasks are read.
        OkDownload.restore(downloadManager.getAll()) // 手动将所有的任务添加到下载队列中
        val downloadingVideos = getDownloadingVideos()
        if (downloadingVideos.isNotEmpty()) {
            // The last element of the running list is the headline entry, with its name and
            // thumbnail.
            findViewById<TextView>(R.id.down_item_group_title1).text = downloadingVideos[downloadingVideos.size - 1].fileName
            val upload_down_item_img = findViewById<ImageView>(R.id.upload_down_item_img)
            loadVideoThumb(upload_down_item_img, downloadingVideos[downloadingVideos.size - 1])
            findViewById<LinearLayout>(R.id.ll_caching).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_caching).visibility = View.GONE
        }


        // The counter text includes zero, for example "正在缓存0个文件".
        findViewById<TextView>(R.id.tv_iscaching).text = "正在缓存" + downloadingVideos.size + "个文件"
        // The service is bound the first time. After that, the stored binder gets this activity's
        // listener again so progress goes to the current views.
        if (DownLoadServiceManager.getBind() == null) {
            connectService()
        } else {
            DownLoadServiceManager.getBind()?.let {
                DownLoadServiceManager.getBind()!!.updateAllDownloadingProgress()
                DownLoadServiceManager.getBind()!!.setOnVideoAllDownloadingListener(object : DownLoadVideoService.VideoAllDownLoadingListener {
                    override fun progress(currentProStr: String, currentSize: String, currentProgress: Float) {
                        findViewById<TextView>(R.id.tv_download_progress).text = currentProStr
                        findViewById<TextView>(R.id.tv_downloaded_size).text = currentSize
                        findViewById<ProgressBar>(R.id.download_progress).progress = currentProgress.toInt()
                    }
                })
            }
        }

        //获取手机下载目录中的视频文件
        videoFiles = getDownloadVideoFiles(File(Utils.getVideoPath(mContext)))
        // Rows are built again as new model objects, so flags set on earlier rows are not carried
        // over.
        mAdapter.replaceData(videoFiles)
        //无数据
        findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(mAdapter.data.size > 0 || getDownloadingVideos().isNotEmpty())
        // The edit action is shown only when at least one saved video exists.
        titleBar.setRightVisible(if(mAdapter.data.size > 0) true else false)
    }


    /**
     * Picks the thumbnail for a running task. If the task carries a DownloadVideoModel in extra1,
     * its iconUrl is loaded. Otherwise a first frame is taken from the task URL with
     * Utils.getFirstThumb and handed to Glide.
     */
    private fun loadVideoThumb(imageView: ImageView, progress: Progress) {
        if (progress.extra1 != null) {
            val downloadVideoModel = progress.extra1 as DownloadVideoModel
            Glide.with(mContext).load(downloadVideoModel.iconUrl).error(R.mipmap.img_default).placeholder(R.mipmap.img_default).into(imageView)
            return
        }
        val url = progress.url
        // A one-item Flowable carries the URL through map into the Bitmap consumer.
        Flowable.create(FlowableOnSubscribe<String> { e -> e.onNext(url) },BackpressureStrategy.ERROR)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map{ u ->
                Utils.getFirstThumb(u)
            }.subscribe(Consumer<Bitmap> { data ->
                Glide.with(mContext)
                    .load(data).error(R.mipmap.img_default).placeholder(R.mipmap.img_default)
                    .into(imageView)
            })


    }

    /**
     * Rescans everything and applies the saved tab index to the frames, since the tab may have
     * changed before the activity was paused.
     */
    override fun onResume() {
        super.onResume()
        initVideoData()
        findViewById<FrameLayout>(R.id.fl_file_cell).visibility = if (currentPosition == 1) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.fl_video_cell).visibility = if (currentPosition != 1) View.VISIBLE else View.GONE
        if(mAdapter.data.size > 0){
            titleBar.setRightVisible(if(currentPosition == 0) true else false)
        }
    }

    /**
     * 获取正在下载的视频文件
     */
    private fun getDownloadingVideos(): List<Progress> {
        // Keeps only running tasks whose extra1 is a DownloadVideoModel. Tasks with other
        // payloads, or none, are left out.
        val downloadVideos = ArrayList<Progress>()
        val downloadManager = DownloadManager.getInstance()
        val downloading = downloadManager.downloading
        for (i in downloading.indices) {
            val progress = downloading[i]
            if (progress.extra1 != null && (progress.extra1 is DownloadVideoModel)) {
                downloadVideos.add(progress)
            }
        }
        return downloadVideos
    }

    /**
     * 获取下载的视频文件
     */
    private fun getDownloadVideoFiles(dir: File): List<DownloadVideoModel> {
        // A missing or unreadable folder gives a null from listFiles, and then an empty list is
        // returned.
        val videoFiles = ArrayList<DownloadVideoModel>()
        val files = dir.listFiles()
        if (files != null) {
            for (i in files.indices) {
                if (!files[i].isDirectory) {
                    if (!isIndownloadingFiles(files[i])) {
                        if (isVideoFile(files[i])) {
                            val fileName = files[i].name
                            val videoModel = DownloadVideoModel()
                            videoModel.videoName = fileName
                            videoModel.videoPath = files[i].absolutePath
                            // Opens every file with MediaPlayer to read its length, so this scan
                            // costs more as the number of files grows.
                            videoModel.videoTime = getVideoTime(File(videoModel.videoPath))
                            // Formats the byte length as a size string for the current locale.
                            videoModel.videoSize = Formatter.formatFileSize(mContext, files[i].length())
                            videoFiles.add(videoModel)
                        }
                    }
                }
            }
        }
        return videoFiles
    }


    /**
     * 获取下载的视频文件
     */
    private fun getAllVideoFiles(): List<DownloadVideoModel> {
        // Same scan as getDownloadVideoFiles for the app's video folder, without the
        // running-download filter. The delete handler uses it to match files by name.
        val dir =  File(Utils.getVideoPath(mContext))
        val videoFiles = ArrayList<DownloadVideoModel>()
        val files = dir.listFiles()
        for (i in files.indices) {
            if (!files[i].isDirectory) {
                if (isVideoFile(files[i])) {
                    val fileName = files[i].name
                    val videoModel = DownloadVideoModel()
                    videoModel.videoName = fileName
                    videoModel.videoPath = files[i].absolutePath
                    videoModel.videoTime = getVideoTime(File(videoModel.videoPath))
                    videoModel.videoSize = Formatter.formatFileSize(mContext, files[i].length())
                    videoFiles.add(videoModel)
                }
            }
        }
        return videoFiles
    }


    private fun getYunFiles(): List<YunFileModel> {
        val yunFileList = ArrayList<YunFileModel>()
        val finalYunFileList = ArrayList<YunFileModel>()
        // Documents are read from a fixed folder on primary external storage. Subfolders are
        // skipped.
        val root = File(Environment.getExternalStorageDirectory().absolutePath + "/ccmtvCache/download_file/")
        root.listFiles()?.let {
            for (i in it.indices) {
                if (!it[i].isDirectory) {
                    val entity = YunFileModel()
                    entity.fileName = it[i].name
                    entity.filePath = it[i].absolutePath
                    yunFileList.add(entity)
                }
            }
        }
        // Sorting ascending by modification time and then copying in reverse gives newest first.
        // Example: times 10, 30, 20 sort to 10, 20, 30 and are returned as 30, 20, 10.
        val sortedList = yunFileList.sortedBy {   File(it.filePath).lastModified() }
        for (i in sortedList.size - 1 downTo 0) {
            finalYunFileList.add(sortedList[i])
        }
        return finalYunFileList
    }

    //获取视频文件 时长
    private fun getVideoTime(file: File): String {
        val mp = MediaPlayer()
        try {
            mp.setDataSource(file.path)
            // The MediaPlayer is released after reading. Any failure to prepare falls back to "00:00:00".
            mp.prepare()
            // MediaPlayer.duration is in milliseconds and is formatted as a time string.
            return FileSizeUtil.formatLongToTimeStr(mp.duration.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mp.release()
        }

        return "00:00:00"
    }

    /**
     * 是否是下载中的文件
     */
    private fun isIndownloadingFiles(file: File): Boolean {
        LogUtil.e("isIndownloadingFiles", file.name)
        LogUtil.e("isIndownloadingFiles", file.path)
        LogUtil.e("isIndownloadingFiles", "======================")
        return !file.name.startsWith(" ")
    }

    /**
     * 是否是视频文件
     */
    private fun isVideoFile(file: File): Boolean {
        val path = file.absolutePath
        // The suffix test is case-sensitive, so only lower-case "mp4" and ".3gp" endings match.
        return path.endsWith("mp4") || path.endsWith(".3gp")
    }

    /**
     * 初始化内存信息
     */
    private fun initMemory() {
        // Shows total and free internal storage as text.
        val memorySize = FileSizeUtil.FormetFileSize(SDCardUtils.getTotalInternalMemorySize()).toString()
        val memoryAvailable = FileSizeUtil.FormetFileSize(SDCardUtils.getAvailableInternalMemorySize()).toString()
        val memory = "总空间$memorySize，当前可用空间$memoryAvailable"
        findViewById<TextView>(R.id.memory_tv).text = memory
        // Free space as a whole percentage; the bar shows the used part. Example: 16 GB free of 64
        // GB gives 25, so the bar is at 75.
        val schedule = ((SDCardUtils.getAvailableInternalMemorySize().toDouble() / SDCardUtils.getTotalInternalMemorySize()) * 100).toInt()
        findViewById<ProgressBar>(R.id.memory_progress).progress = 100 - schedule

    }

    /**
     * Free bytes = available blocks × block size on the path that Utils.getStoragePath returns.
     * Example: 1,000 blocks of 4,096 bytes give 4,096,000.
     */
    fun getAvailableExternalMemorySize(): Long {
        val path = Utils.getStoragePath(mContext, true)
        val stat = StatFs(path)
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        return availableBlocks * blockSize
    }

    override fun onDestroy() {
        // The receiver is released before super.onDestroy, so no broadcast reaches the activity
        // after it is torn down.
        unRegisterReceiver()
        super.onDestroy()
    }

    /**
     * Inner class, so it can reach the activity's views, adapter and helper methods directly.
     */
    inner class MyReceiver : BroadcastReceiver() {

        /**
         * When a download completes, the strip visibility, the saved-video list and the counter
         * are refreshed, and the edit action is shown without checking whether the list is empty.
         */
        override fun onReceive(context: Context, intent: Intent) {
            findViewById<LinearLayout>(R.id.ll_caching).visibility = if( getDownloadingVideos().isNotEmpty()) View.VISIBLE else View.GONE
            videoFiles = getDownloadVideoFiles(File(Utils.getVideoPath(mContext)))
            mAdapter.replaceData(videoFiles)
            titleBar.setRightVisible(true)
            findViewById<TextView>(R.id.tv_iscaching).text = "正在缓存" + getDownloadingVideos().size + "个文件"
        }
    }

}
