/*
 * Shows the download tasks restored from the OkGo download database as a list, and lets the user
 * pause, resume, play or delete them. initData turns each restored task that carries a
 * DownloadVideoModel into a DownloadingVideoModel row. updateSeek then re-renders the whole list
 * every 500 ms, so the adapter's convert reads each task's live Progress directly. The title-bar
 * button toggles an edit mode that shows per-row checkboxes and a bottom bar for select-all and
 * delete. Refreshes go through notifyList, which holds a refresh back while a row is being
 * pressed.
 */
package com.telvoto.ccmtv.yx.activity.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.model.DownloadVideoModel
import com.telvoto.baselibrary.model.DownloadingVideoModel
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.FileSizeUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.SDCardUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.search.CustomActivity
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Each row's model is a DownloadingVideoModel whose task field holds the OkGo task; isShow marks
 * edit mode and isChecked marks a row selected for deletion.
 */
class DownLoadingVideoActivity : BaseActivity() {
    /**
     * Holds the rows; click handlers set up in initBefore read it only when tapped, after
     * initWidget has assigned it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<DownloadingVideoModel, BaseViewHolder>
    /**
     * Runs the delayed refresh that notifyList posts while a row is pressed.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Registered in initBefore and unregistered in onDestroy only when non-null.
     */
    private var mReceiver: MyReceiver? = null

    //当前是否正在被点击
    @Volatile
    var isClicking = false

    override fun getContentLayoutId(): Int = R.layout.activity_downloading_video

    /**
     * Sets up the title bar's edit toggle, the bottom-bar listeners and the storage readout, then
     * registers the receiver.
     */
    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("正在缓存")

        titleBar.setRightVisible(true)
        titleBar.setRightText("编辑")
        titleBar.setRightTextColor(Color.parseColor("#3897F9"))
        titleBar.setRightClickListener {
            // The button's own label is the mode flag. "编辑" means edit mode is off, so a click
            // enters it; any other label leaves it.
            if (titleBar.getRightText() == "编辑") {
                findViewById<RelativeLayout>(R.id.download_memory).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_download_bottom).visibility = View.VISIBLE
                titleBar.setRightText("取消")
                // Flags every row so convert shows its checkbox on the next refresh.
                for (i in 0 until mAdapter.data.size) {
                    mAdapter.data[i].isShow = true
                }
                notifyList()
            } else {
                findViewById<RelativeLayout>(R.id.download_memory).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_download_bottom).visibility = View.GONE
                titleBar.setRightText("编辑")
                // Hides the checkboxes again, but leaves each row's isChecked as it was.
                for (i in 0 until mAdapter.data.size) {
                    mAdapter.data[i].isShow = false
                }
                notifyList()
            }
        }

        initListener()
        initMemory()

        //注册广播
        val intentFilter = IntentFilter()
        // Listens only for ACTION_VIDEO_DOWNLOADING.
        intentFilter.addAction(ActionEnum.ACTION_VIDEO_DOWNLOADING.action)
        mReceiver = MyReceiver()
        registerReceiver(mReceiver, intentFilter)
    }

    override fun initWidget() {
        super.initWidget()
        // The empty view toggles the list cell; its retry action opens CustomActivity with type
        // "my" and closes this screen.
        findViewById<EmptyView>(R.id.mEmptyView).bind(findViewById(R.id.downloading_ll_cell))
        findViewById<EmptyView>(R.id.mEmptyView).setRetryListener {
            var intent = Intent(this, CustomActivity::class.java)
            intent.putExtra("type", "my")
            startActivity(intent)
            finish()
        }
        // Pauses every OkDownload task, but only while the label reads "全部暂停".
        findViewById<LinearLayout>(R.id.ll_start_pause).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_pause).text.toString() == "全部暂停") {
                OkDownload.getInstance().pauseAll()
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(mContext)
        // convert runs for each visible row on every refresh, including each 500 ms poll.
        mAdapter = object : BaseQuickAdapter<DownloadingVideoModel, BaseViewHolder>(R.layout.item_download_manager) {

            override fun convert(holder: BaseViewHolder, downloadVideoModel: DownloadingVideoModel) {
                // setGone(id, true) hides a view, so the checkbox shows only in edit mode.
                holder.setGone(R.id.download_checkbox, !downloadVideoModel.isShow)
                if (downloadVideoModel.isChecked) {
                    holder.getView<ImageView>(R.id.download_checkbox).setImageResource(R.mipmap.delete_item_select2)
                } else {
                    holder.getView<ImageView>(R.id.download_checkbox).setImageResource(R.mipmap.delete_item_select)
                }
                // Rows built in initData always have a task, so the non-null assertion holds for
                // them.
                val task = downloadVideoModel.task!!

                // extra1 is the DownloadVideoModel stored with the task; initData keeps only tasks
                // where it is non-null.
                val item = task.progress.extra1 as DownloadVideoModel
                holder.setText(com.telvoto.cloudlibrary.R.id.name, item.videoName)
                holder.setText(R.id.item_time, item.videoTime)
                // Passing false makes the size and status text visible.
                holder.setGone(R.id.downloadSize, false)
                holder.setGone(R.id.netSpeed, false)
                // Returns false for every event, so the row's child click still fires. Only the
                // pressed flag used by notifyList changes.
                holder.getView<View>(com.demo.common.R.id.ll_cell).setOnTouchListener { _, event ->
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            isClicking = true
                            false
                        }
                        MotionEvent.ACTION_UP -> {
                            isClicking = false
                            false
                        }
                        else -> {
                            false
                        }
                    }
                }
                // Picks the status text and progress-bar visibility from the task's status code.
                when (task.progress.status) {
                    0 -> {
                        holder.setText(R.id.netSpeed, "下载停止")
                        holder.setGone(R.id.pbProgress, false)
                    }
                    3 -> {
                        // 当前的状态为暂停状态
                        holder.setText(R.id.netSpeed, "已暂停")
                        holder.setGone(R.id.pbProgress, false)
                    }
                    1 -> {
                        // 当前的状态为等待状态
                        holder.setText(R.id.netSpeed, "等待下载")
                        holder.setGone(R.id.pbProgress, false)
                    }
                    2 -> {
                        // 当前的状态为正在下载状态
                        holder.setText(R.id.netSpeed, "已缓存" + ceil(task.progress.fraction.toDouble() * 100).toInt() + "%")
                        holder.setGone(R.id.pbProgress, false)
                    }
                    4 -> {
                        // Equal sizes count as complete. The row shows 100% and the task is
                        // removed from the download manager, with false passed to remove.
                        if (task.progress.currentSize == task.progress.totalSize) {
                            holder.setGone(R.id.pbProgress, true)
                            holder.setText(R.id.netSpeed, "已缓存100%")
                            holder.getView<ProgressBar>(R.id.pbProgress).max = 100
                            holder.getView<ProgressBar>(R.id.pbProgress).progress = 100
                            task.remove(false)
                        } else {
                            // The trailing dot tells this case apart from status 1's "等待下载".
                            holder.setText(R.id.netSpeed, "等待下载.")
                            holder.setGone(R.id.pbProgress, false)
                        }
                    }
                    5 -> {
                        holder.setGone(R.id.pbProgress, true)
                        holder.setText(R.id.netSpeed, "已缓存100%")
                        holder.getView<ProgressBar>(R.id.pbProgress).max = 100
                        holder.getView<ProgressBar>(R.id.pbProgress).progress = 100
                    }
                    else -> {
                        holder.setGone(R.id.pbProgress, false)
                    }
                }

                // Shown as current/total, formatted by Android's file-size formatter for the
                // context's locale.
                val currentSize = task.progress.currentSize
                val totalSize = task.progress.totalSize
                holder.setText(R.id.downloadSize, Formatter.formatFileSize(mContext, currentSize) + "/" + Formatter.formatFileSize(mContext, totalSize))

                // The thumbnail is loaded once per model and view; the flag stays true afterwards so the
                // 500 ms poll does not reissue the image request on every refresh.
                if (!downloadVideoModel.onlyUpdateProgress || holder.getView<ImageView>(R.id.icon).getTag(R.id.icon) != downloadVideoModel.iconUrl) {
                    Glide.with(mContext).load(downloadVideoModel.iconUrl).error(R.mipmap.img_default).placeholder(R.mipmap.img_default).transform(GlideRoundTransform(mContext)).into(holder.getView<ImageView>(R.id.icon))
                    holder.getView<ImageView>(R.id.icon).setTag(R.id.icon, downloadVideoModel.iconUrl)
                    downloadVideoModel.onlyUpdateProgress = true
                }
                LogUtil.e("=======", "item.videoSize: ${item.videoSize} " + " item.currentSize: ${item.currentSize}")

                // The bar truncates rather than rounds, so a fraction of 0.423 draws 42 while the
                // text reads 43%.
                holder.getView<ProgressBar>(R.id.pbProgress).max = 100
                holder.getView<ProgressBar>(R.id.pbProgress).progress = (100 * task.progress.fraction).toInt()

                // A ListDownloadListener is registered under the task's own tag each time the row
                // is bound.
                task.register(ListDownloadListener(task.progress.tag))
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // Both the checkbox and the whole row cell deliver clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.download_checkbox, com.demo.common.R.id.ll_cell)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.download_checkbox -> {
                    // Flips the selection without changing the delete button's label.
                    mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
                    notifyList()
                }
                com.demo.common.R.id.ll_cell -> {
                    val task = mAdapter.data[position].task!!
                    val item = task.progress.extra1 as DownloadVideoModel
                    // Codes 0, 1 and 3 start the task, 2 pauses it, and 4 and 5 either play the
                    // file or restart the task.
                    when (task.progress.status) {
                        0 -> {
                            task.start()
                        }
                        3 -> {
                            task.start()
                        }
                        2 -> {
                            task.pause()
                        }
                        1 -> {
                            task.start()
                        }
                        4 -> {
                            //点击跳转到播放界面
                            // The cached file: the download service renames a finished file with a
                            // leading space in its folder.
                            if (task.progress.currentSize == task.progress.totalSize) {
                                // The player path puts a single space in front of
                                // progress.fileName inside the task's folder.
                                runActivity(mContext, VideoPlayerActivity::class.java, bundleOf("videoPath" to File(task.progress.folder, " " + task.progress.fileName).absolutePath))
                            } else {
                                LogUtil.e("ProgressERROR", "${task.progress}")
                                task.restart()
                            }

                        }
                        5 -> {
                            //点击跳转到播放界面
                            runActivity(mContext, VideoPlayerActivity::class.java, bundleOf("videoPath" to File(task.progress.folder, " " + task.progress.fileName).absolutePath))

                        }
                    }
                    // Refreshes the row at once, or 500 ms later if a press is still flagged.
                    notifyList()
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        //恢复任务
        OkDownload.restore(DownloadManager.getInstance().finished)
        val restore = OkDownload.restore(DownloadManager.getInstance().downloading)

        val list = ArrayList<DownloadingVideoModel>()
        for (task in restore) {
            // The nullable cast lets tasks without extra data be skipped instead of throwing.
            val model = task.progress.extra1 as DownloadVideoModel?
            if (model != null) {
                val downloadingVideoModel = DownloadingVideoModel()
                downloadingVideoModel.task = task
                downloadingVideoModel.iconUrl = (task.progress.extra1 as DownloadVideoModel).iconUrl
                list.add(downloadingVideoModel)
            }
        }
        mAdapter.setList(list)
        // With no rows, the empty view is shown and the edit button hidden.
        findViewById<EmptyView>(R.id.mEmptyView).triggerOkOrEmpty(mAdapter.data.size > 0)
        titleBar.setRightVisible(mAdapter.data.size > 0)
        // Polling starts only after the list is filled, so the first tick already renders real
        // rows.
        updateSeek()
    }

    /**
     * onReceive has an empty body, so a matching broadcast leaves the screen unchanged.
     */
    class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private fun initMemory() {
        // Both sizes are formatted by FileSizeUtil and joined into one label.
        val total = FileSizeUtil.FormetFileSize(SDCardUtils.getTotalInternalMemorySize()).toString() + "，当前可用空间" + FileSizeUtil.FormetFileSize(SDCardUtils.getAvailableInternalMemorySize())
        findViewById<TextView>(R.id.memory_tv).text = "总空间${total}"
        // The bar shows the used share. For example, 32 GB free of 128 GB gives 25 available, so
        // the bar is set to 75.
        val compatible = (SDCardUtils.getAvailableInternalMemorySize() / SDCardUtils.getTotalInternalMemorySize().toDouble() * 100).toInt()
        findViewById<ProgressBar>(R.id.memory_progress).progress = 100 - compatible
    }

    // Holds no activity: it stays on the task after this screen closes, in place of the service's
    // listener of the same tag, and still renames the finished file.
    class ListDownloadListener(tag: String?) : DownloadListener(tag) {
        /**
         * Starting needs no action here, because the 500 ms poll redraws the row.
         */
        override fun onStart(progress: Progress) {
        }

        /**
         * Only logs; the visible progress comes from polling, not from this callback.
         */
        override fun onProgress(progress: Progress) {
            LogUtil.e("下载进度情况", "下载进度：" + progress.fileName + "  " + progress.currentSize + " --- " + progress.totalSize)

        }

        /**
         * Reads the exception from the Progress. It may be null, so the message is read
         * null-safely.
         */
        override fun onError(progress: Progress) {
            val throwable: Throwable? = progress.exception
            throwable?.printStackTrace()
            LogUtil.e("下载出现异常", "下载出现异常：" + throwable?.message)
            // The failed task stays in the error state; a tap on its row restarts it.

        }

        /**
         * Runs when the task's file is complete: shows a toast, renames the file, then broadcasts
         * completion app-wide.
         */
        override fun onFinish(file: File, progress: Progress) {
            //下载完成
            UIToast.showMessage("下载完成")
            val filePath = file.absolutePath
            val fileName = file.name
            // The regex strips the last extension and a space is prepended. For example,
            // "lecture.mp4" becomes " lecture", passed with the full path to Utils.FixFileName.
            Utils.FixFileName(filePath, " ${fileName.replace("[.][^.]+$".toRegex(), "")}")
            // Sent through the application context, so it does not depend on this activity still
            // existing.
            BaseApplication.getInstance().sendBroadcast(Intent().apply { action = ActionEnum.ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE.action })
        }

        override fun onRemove(progress: Progress) {
        }
    }

    //数据集刷新
    private fun notifyList() {
        // While a row is held, the refresh is delayed 500 ms and the flag is cleared afterwards.
        // Rebinding therefore does not happen under the finger. Polls during that window each post
        // another delayed refresh.
        if (isClicking) {
            mHandler.postDelayed({
                mAdapter.notifyDataSetChanged()
                isClicking = false
            }, 500)
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Skipped when registration never happened, which keeps unregisterReceiver from failing.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
        // Stops the 500 ms poll so it no longer touches the adapter after the screen is gone.
        mDisposable?.dispose()
        super.onDestroy()
    }


    companion object {
        const val DELIVERY_DATA = "DELIVERY_DATA"
    }

    /**
     * Set by updateSeek and disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null

    /** 根据任务实时刷新进度  */
    private fun updateSeek() {
        // Ticks immediately, then every 500 ms. The timer runs on the io scheduler and each tick
        // is delivered on the main thread, where notifyList touches the adapter.
        mDisposable = Flowable.interval(0, 500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { aLong ->
                notifyList()
            })
    }


    private fun initListener() {
        // The label is the state. "全选" selects every row and shows the total in the delete button;
        // otherwise all rows are cleared.
        findViewById<TextView>(R.id.tv_selectAllCheck).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_selectAllCheck).text == "全选") {
                findViewById<TextView>(R.id.tv_selectAllCheck).text = "取消全选"
                var list = mAdapter.data
                for (i in 0 until list.size) {
                    mAdapter.data[i].isChecked = true
                    notifyList()
                }
                // Shows the total row count, for example "删除(5)" with five rows, because every row
                // is now checked.
                findViewById<TextView>(R.id.tv_delete_video).text = "删除(${mAdapter.data.size})"
                findViewById<TextView>(R.id.tv_delete_video).setTextColor(resources.getColor(R.color.red))

            } else {
                findViewById<TextView>(R.id.tv_selectAllCheck).text = "全选"
                var list = mAdapter.data
                for (i in 0 until list.size) {
                    mAdapter.data[i].isChecked = false
                    notifyList()
                }
                findViewById<TextView>(R.id.tv_delete_video).text = "删除"
                findViewById<TextView>(R.id.tv_delete_video).setTextColor(resources.getColor(R.color.activity_title_name))
            }
        }

        // Removes each checked row and its download task in one pass; nothing changes when no row
        // is checked.
        findViewById<TextView>(R.id.tv_delete_video).setOnClickListener {
            // Counted before removal so it can tell whether every row was deleted.
            var alreadyDownload = mAdapter.data.size
            // The explicit iterator lets rows be removed from the adapter's list during the scan
            // without skipping any.
            var mIterator = mAdapter.data.iterator()
            var num = 0
            while (mIterator.hasNext()) {
                var mData = mIterator.next()
                if (mData.isChecked) {
                    // The row is dropped even if its task is null; only a non-null task is
                    // removed.
                    mData.task?.remove()
                    mIterator.remove()
                    num++
                }
            }
            if (num > 0) {
                // Leaves edit mode for the remaining rows. For example, with 5 rows and 2 checked,
                // 3 stay and lose their checkboxes.
                for (ii in 0 until mAdapter.data.size) {
                    mAdapter.data[ii].isShow = false
                }
                notifyList()
                UIToast.showMessage("删除成功")


                // All rows were deleted, so the empty view is shown and the edit button hidden.
                if (num == alreadyDownload) {
                    findViewById<LinearLayout>(R.id.ll_download_bottom).visibility = View.GONE
                    findViewById<EmptyView>(R.id.mEmptyView).triggerOkOrEmpty(false)
                    titleBar.setRightVisible(false)

                }
                // Resets the toggle so the next title-bar click enters edit mode again.
                titleBar.setRightText("编辑")
                findViewById<LinearLayout>(R.id.ll_download_bottom).visibility = View.GONE
                // The same completion action used in onFinish is broadcast here after deleting.
                sendBroadcast(Intent().apply { action = ActionEnum.ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE.action })

                findViewById<RelativeLayout>(R.id.download_memory).visibility = View.VISIBLE

            }
        }
    }

}
