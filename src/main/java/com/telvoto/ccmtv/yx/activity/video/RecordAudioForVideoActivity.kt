/*
 * Lets the user record a voice-over while a streamed video plays muted, uploads each take with its
 * timing marks, and lists earlier takes for playback, notes and removal. initArgs reads the launch
 * bundle, initBefore wires the record buttons, the AudioRecordManager callbacks and the
 * HiAudioPlay progress listener, initWidget builds the list, and initData fetches page one. That
 * first response also carries the video id and STS credentials that parseVideo hands to
 * initAliyunPlayerView. When a take ends, onFinish gathers the start and end values and calls
 * uploadFile, whose success resets page to 1 and reloads the list without rebuilding the player.
 * pullData, onLoadmore, onRefresh and the upload callback all change the paging state in page and
 * voiceList, while player callbacks reach the activity only through weak references.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.utils.VcPlayerLog
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.utils.NetWatchdog
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog
import com.aliyun.vodplayerview.view.control.ControlView
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue
import com.aliyun.vodplayerview.view.more.ShowMoreView
import com.aliyun.vodplayerview.view.more.SpeedValue
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.audioCore.AudioRecordManager
import com.telvoto.baselibrary.audioCore.HiAudioPlay
import com.telvoto.baselibrary.audioCore.IAudioRecordListener
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.VoiceListModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.RxFileUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.CenterEditDialog
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.acitvity_record_audio_for_video.*

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

import org.json.JSONObject

//语音配音

class RecordAudioForVideoActivity : BaseActivity(), OnLoadmoreListener, OnRefreshListener {
    override fun getContentLayoutId() = R.layout.acitvity_record_audio_for_video

    /**
     * Recordings go to ccmtvCache/audio under external storage. initAudioConfig creates this
     * folder and gives its path to the shared AudioRecordManager, and onFinish turns the returned
     * Uri back into a File for upload.
     */
    private val mAudioDir =
        File(
            Environment.getExternalStorageDirectory().toString() + File.separator +"ccmtvCache",
            "audio"
        )


    @Volatile
    var isClicking = false
    /**
     * endTime takes the player position in milliseconds when the stop button is pressed.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * True from onStartRecord until onFinish has handed the take to uploadFile.
     */
    private var isRecording = false

    /**
     * Sent as aid with every list request and every upload, so it selects which video's dubbing
     * list is read and written.
     */
    private var aid: String = ""
    /**
     * alivid and the three STS values below start from the launch bundle, but parseVideo
     * overwrites them from the first list response before the player is set up. setPlayParams then
     * copies them into PlayParameter.
     */
    private var alivid: String = ""
    private var AccessKeySecret: String = ""
    private var AccessKeyId: String = ""
    private var SecurityToken: String = ""
    /**
     * Used as the source only when alivid is empty, which sends setPlayParams down the URL path.
     */
    private var readPlayUrl: String = ""
    private var coverUrl: String = ""
    /**
     * Holds the items of every page loaded so far. A page-1 response clears it, later pages append
     * to it, and it is passed whole to mAdapter.setList.
     */
    private var voiceList: MutableList<VoiceListModel> = mutableListOf<VoiceListModel>()
    /**
     * One-based page number. onLoadmore increments it, a failed load-more steps it back, and both
     * refresh and a finished upload reset it to 1.
     */
    private var page = 1

    /**
     * These five strings describe the take now in progress and are sent as-is by uploadFile. atime
     * is the take's length, the two ecord values are wall-clock times, and the two video values
     * are player positions as mm:ss.
     */
    var atime = ""
    var ecordstarttime = ""
    var ecordendtime = ""
    var videostarttime = "00:00"
    var videoendtime = ""

    /**
     * Main-thread handler, so the delayed refresh posted by notifyList runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    //更多选择对话框
    private lateinit var showMoreDialog: AlivcShowMoreDialog


    /**
     * Each bundle value is copied as text. A null bundle leaves every field at its default, and
     * the result of the base class is returned unchanged.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // A missing key yields the text "null", not an empty string. A missing
            // alivid therefore does not count as empty in the TextUtils.isEmpty checks.
            aid = "${bundle.getString(AID_KEY)}"
            alivid = "${bundle.getString(ALIVID_KEY)}"
            AccessKeySecret = "${bundle.getString(ACCESSKEYSECRET_KEY)}"
            AccessKeyId = "${bundle.getString(ACCESSKEYID_KEY)}"
            SecurityToken = "${bundle.getString(SECURITYTOKEN_KEY)}"
            coverUrl = "${bundle.getString(COVERURL_KEY)}"
        }
        return super.initArgs(bundle)
    }

    /**
     * Plays recordings from the list. It is paused before the video starts and after a take is
     * removed, and its progress listener redraws the matching row.
     */
    lateinit var hiAudioPlay: HiAudioPlay
    /**
     * Order matters here: hiAudioPlay must exist before its listener is set, and initAudioConfig
     * sets the save folder and length limit before any record click can reach the manager.
     */
    override fun initBefore() {
        super.initBefore()
        hiAudioPlay = HiAudioPlay()
        hideTitleBar()
        initAudioConfig()
        tv_record.setOnClickListener(RecordClickListener(this))
        // Stopping stores the current video position in endTime, tells the recorder to stop, then
        // re-enables tv_record and restores its start label so another take can begin.
        tv_stop_record.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                endTime = mAliyunVodPlayerView.currentPosition
                AudioRecordManager.getInstance(mContext).stopRecord()
                tv_record.text = "开始配音"
                tv_record.isEnabled = true
            }
        })

        // AudioRecordManager is a per-context singleton, so this listener replaces any earlier
        // one. Only onFinish and onStartRecord do work; the other callbacks come empty from
        // AudioRecordListener below.
        AudioRecordManager.getInstance(mContext)
            .setAudioRecordListener(object : AudioRecordListener() {
                override fun onFinish(audioPath: Uri?, duration: Int) {
                    iv_recording.visibility = View.GONE
                    // Same mm:ss form as the start mark. For a position of 125000 ms, 125000 /
                    // 60000 is 2 and 125000 / 1000 % 60 is 5, giving "02:05".
                    videoendtime =  String.format(Locale.CHINA, "%02d:%02d", mAliyunVodPlayerView.currentPosition / 60000, mAliyunVodPlayerView.currentPosition / 1000 % 60)
                    // duration comes from the recorder and is formatted through
                    // Utils.timeStamp2Date with an mm:ss pattern.
                    atime = Utils.timeStamp2Date(duration.toString(),"mm:ss")
                    ecordendtime =  Utils.timeStamp2Date(Utils.getCurrentTimeStamp(),"yyyy-MM-dd HH:mm:ss")
                    // The upload pairs wall-clock record times with video positions. The Uri from
                    // the recorder becomes a real file path through RxFileUtils before it is
                    // wrapped in a File.
                    uploadFile(atime,ecordstarttime,ecordendtime,videostarttime,videoendtime,
                        File(RxFileUtils.getRealFilePath(mContext, audioPath))
                    )
                    // The upload runs asynchronously, so the flag drops as soon as the request is
                    // issued, not when it succeeds.
                    isRecording = false
                }

                override fun onStartRecord() {
                    Glide.with(mContext)
                        .asGif()
                        .load(R.mipmap.recording)
                        .into(iv_recording)
                    iv_recording.visibility = View.VISIBLE
                    LogUtil.e("视频录音","开始录音")
                    // Player volume goes to zero when a take starts, so the video plays silently
                    // during recording.
                    mAliyunVodPlayerView.setCurrentVolume(0f)
                    isRecording = true
                    ecordstarttime = Utils.timeStamp2Date(Utils.getCurrentTimeStamp(),"yyyy-MM-dd HH:mm:ss")
                    // The recorded clip is tied to the video position where recording began. A
                    // position of 0 or below is written as "00:00", so an unstarted player still
                    // yields a valid start mark. Minutes run on past an hour (1:05:30 is "65:30"),
                    // as removeFile reads the mark back as minutes and seconds.
                    videostarttime =  if (mAliyunVodPlayerView.currentPosition>0) String.format(Locale.CHINA, "%02d:%02d", mAliyunVodPlayerView.currentPosition / 60000, mAliyunVodPlayerView.currentPosition / 1000 % 60) else "00:00"
                }
            })

        // Called with the recording id and a state code. The log labels mark 1 as finished, 2 as
        // error and 4 as paused. Any other code updates progress but leaves isPlaying as it was.
        hiAudioPlay.setOnAudioProgressListener { duration, currentPosition, audioId, state ->
            LogUtil.e(
                "HiAudioPlay---",
                "$duration  $currentPosition   $audioId   $state "
            )
            // Scans every adapter item and updates each one whose id matches audioId, then redraws
            // only that row through its current index.
            mAdapter.data.forEach {
                if (it.getId() == audioId) {
                    when (state) {
                        1 -> {

                            it.duration = duration
                            // On finish the position is set to the full duration, so the row shows
                            // a complete bar even if the last progress report fell short.
                            it.currentPosition = duration
                            it.isPlaying = false
                            it.isComplete = true
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                            LogUtil.e(
                                "==11===",
                                it.getTitle() + "完成"
                            )
                        }
                        2 -> {
                            it.duration = duration
                            it.currentPosition = currentPosition
                            it.isPlaying = false
                            it.isComplete = false
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                            LogUtil.e(
                                "==11===",
                                it.getTitle() + "错误"
                            )
                        }
                        4 -> {
                            it.duration = duration
                            it.currentPosition = currentPosition
                            it.isPlaying = false
                            it.isComplete = false
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                            LogUtil.e(
                                "==11===",
                                it.getTitle() + "暂停"
                            )
                        }
                        else -> {
                            it.duration = duration
                            it.currentPosition = currentPosition
                            it.isComplete = false
                            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
                        }
                    }
                }

            }
        }

    }

    lateinit var mAdapter: BaseQuickAdapter<VoiceListModel, BaseViewHolder>

    /**
     * Pull-to-refresh is turned off and only load-more stays active. The empty view is bound to
     * the RecyclerView before the adapter is created in initVoiceList.
     */
    override fun initWidget() {
        super.initWidget()
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        mRefreshLayout.setEnableRefresh(false)
        mAliyunVodPlayerView.setCoverResource(R.mipmap.img_default)
        mRefreshLayout.setOnLoadmoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setEnableOverScrollBounce(false)
        mRefreshLayout.setEnableScrollContentWhenLoaded(false)
        mEmptyView.bind(mRecyclerView)
        initVoiceList()
    }

    /**
     * needInitVideo is true only here, so the player is set up once, from the first page's
     * response.
     */
    override fun initData() {
        super.initData()
        pullData(true)
    }

    private fun initVoiceList() {
        (mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mRecyclerView.layoutManager =
            LinearLayoutManager(mContext)
        mAdapter =
            VoiceListAdapter(this, R.layout.item_voice_record_list)
        mRecyclerView.adapter = mAdapter
        // Clicks on these four child views of a row reach VoiceItemChildClickListener, which
        // receives this activity.
        mAdapter.addChildClickViewIds(
            R.id.item_ll_cell,
            R.id.item_iv_play,
            R.id.item_tv_comment,
            R.id.item_iv_close
        )
        mAdapter.setOnItemChildClickListener(VoiceItemChildClickListener(this))
    }

    /**
     * The length limit and save folder are set on the shared manager before any take. The folder
     * is created if missing, and the limit is passed in the units the manager expects.
     */
    private fun initAudioConfig() {

        AudioRecordManager.getInstance(mContext).setMaxVoiceDuration((3600 * 2)) // 设置录音的时间
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs()
        }
        AudioRecordManager.getInstance(mContext)
            .setAudioSavePath(mAudioDir.absolutePath)
    }

    /**
     * Posts act=getvideodubbing with aid and page, then reads the items from data.data.list. When
     * needInitVideo is true, the video section of the same response is parsed first.
     */
    private fun pullData(needInitVideo: Boolean) {
        val request = JSONObject()
        request.put("act", "getvideodubbing")
        request.put("aid", aid)
        request.put("page", page)
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            request.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    if (needInitVideo) {
                        parseVideo(result)
                    }
                    val list =
                        MoshiHelper.getInstance().convertJsonArr(
                            VoiceListModel::class.java,
                            JSONObject(result).getJSONObject("data").getJSONObject("data")
                                .getJSONArray("list").toString()
                        )
                    // A page-1 response replaces the list and turns load-more back on. Fewer than
                    // 10 items on a later page ends paging: page 3 with 4 items shows the toast
                    // and turns load-more off.
                    if (page == 1) {
                        voiceList.clear()
                        mRefreshLayout.setEnableLoadmore(true)
                    } else {
                        if (list.size < 10) {
                            UIToast.showMessage("已经加载全部数据")
                            mRefreshLayout.setEnableLoadmore(false)
                        }
                    }
                    voiceList.addAll(list)
                    mAdapter.setList(voiceList)
                    // The empty view switches on whether the adapter holds any rows after the
                    // reset or append.
                    mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
                    // The refresh and load-more spinners are closed only if one of them is
                    // running, because this callback also serves the first load and uploads.
                    if (mRefreshLayout.isRefreshing) {
                        mRefreshLayout.finishRefresh()
                    }
                    if (mRefreshLayout.isLoading) {
                        mRefreshLayout.finishLoadmore();
                    }
                }

                // A failed load-more moves page back by one, so the next load-more asks for the
                // same page again. page never drops below 1 here.
                override fun onError(response: Response<String>?) {
                    super.onError(response)

                    if (mRefreshLayout.isRefreshing) {
                        mRefreshLayout.finishRefresh()
                    }
                    if (mRefreshLayout.isLoading) {
                        if (page > 1) {
                            page--
                        }
                        mRefreshLayout.finishLoadmore();
                    }
                }

            })
    }

    /**
     * Sends act=videorecordingremarks with the item id and empty remarks. On success it pauses
     * playback, drops the row at pos and the model from voiceList, and moves the video back to
     * where that take began.
     */
    internal fun removeFile(model: VoiceListModel, pos: Int) {
        val request = JSONObject()
        request.put("act", "videorecordingremarks")
        request.put("id", model.getId())
        request.put("remarks", "")
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            request.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    hiAudioPlay.pause()
                    UIToast.showMessage("删除成功")
                    mAdapter.removeAt(pos)
                    voiceList.remove(model)
                    try {
                        // The stored mm:ss mark becomes milliseconds: "02:05" gives (2 * 60 + 5) *
                        // 1000 = 125000. A malformed mark throws and is only printed; the row is
                        // already removed by then.
                        val str = model.getVideostarttime()
                        val split = str.split(":")
                        val time = (split[0].toInt() * 60 + split[1].toInt()) * 1000
                        val time2 = time / 1000

                        // After seeking, the play icon is hidden and the volume zeroed, ready for
                        // a new take over the same section.
                        mAliyunVodPlayerView.seekTo(time)
                        mAliyunVodPlayerView.showPlayIcon(false)
                        //初始化音量
                        mAliyunVodPlayerView.setCurrentVolume(0F)
                        LogUtil.e("视频要定位到相应位置",time2.toString() + "   ")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }

    /**
     * Uses the same action as removeFile but with the entered text. On success the model is
     * updated in place at pos and the dialog closes; on failure the dialog stays open.
     */
    internal fun addMarks(id: String, remarks: String, pos: Int, model: VoiceListModel,centerEditDialog: CenterEditDialog) {
        val request = JSONObject()
        request.put("act", "videorecordingremarks")
        request.put("id", id)
        request.put("remarks", remarks)
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            request.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    UIToast.showMessage("添加备注成功")
                    model.remarks = remarks
                    mAdapter.setData(pos,model)
                    centerEditDialog.dismiss()
                }
            })
    }

    /**
     * Multipart upload: the JSON fields travel with the file under the part name "file". On
     * success the list reloads from page 1 without needInitVideo, so the player keeps its state.
     */
    private fun uploadFile(atime:String,ecordstarttime:String,ecordendtime:String,videostarttime:String,videoendtime:String,audioPath: File?) {
        val request = JSONObject()
        request.put("act", "videodubbingfileuploads")
        request.put("aid", aid)
        request.put("atime", atime)
        request.put("ecordstarttime", ecordstarttime)
        request.put("ecordendtime", ecordendtime)
        request.put("videostarttime", videostarttime)
        request.put("videoendtime", videoendtime)
        LogUtil.e("===============1",request.toString())
        OkGoUtils.uploadFile(
            Urls.CCMTVAPPTP,
            request.toString(),"file",
            audioPath,
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    UIToast.showMessage("上传成功")
                    page = 1
                    pullData(false)
                }
            })
    }

    /**
     * Reads data.data.video for alivid and aliinfo for the three STS values, then builds the
     * player. A missing key throws before initAliyunPlayerView, and the player stays unconfigured.
     */
    private fun parseVideo(json: String) {
        try {
            val jsonObject =
                JSONObject(json).getJSONObject("data").getJSONObject("data")
                    .getJSONObject("video")
            alivid = jsonObject.getString("alivid")
            val aliInfo = jsonObject.getJSONObject("aliinfo")
            SecurityToken = aliInfo.getString("SecurityToken")
            AccessKeyId = aliInfo.getString("AccessKeyId")
            AccessKeySecret = aliInfo.getString("AccessKeySecret")
            initAliyunPlayerView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
        视频
     */
    companion object {
        /**
         * Bundle keys read by initArgs. Each value is read as a String.
         */
        const val AID_KEY = "AID_KEY"
        const val ALIVID_KEY = "ALIVID_KEY"
        const val ACCESSKEYSECRET_KEY = "ACCESSKEYSECRET_KEY"
        const val ACCESSKEYID_KEY = "ACCESSKEYID_KEY"
        const val SECURITYTOKEN_KEY = "SECURITYTOKEN_KEY"
        const val COVERURL_KEY = "COVERURL_KEY"
    }

    /**
     * Sets the layout for the current orientation, then the source, then turns autoplay off with
     * the play icon shown, so nothing plays until the user taps.
     */
    private fun initAliyunPlayerView() {
        updatePlayerViewMode()
        mAliyunVodPlayerView.keepScreenOn = true;
        mAliyunVodPlayerView.setCoverUri(coverUrl)
        setPlayParams(TextUtils.isEmpty(alivid), readPlayUrl, alivid)
        mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)

        // For an ad video, seek-bar dragging and gesture seeking are both disabled. onCompletion
        // turns them back on when the ad ends.
        if (mAliyunVodPlayerView.currentIsAdVideo()) {
            mAliyunVodPlayerView.setIsDragSeekBar(false)
            mAliyunVodPlayerView.setSeekIsFollowGestures(false)
        } else {
            mAliyunVodPlayerView.setIsDragSeekBar(true)
            mAliyunVodPlayerView.setSeekIsFollowGestures(true)
        }

        //设置播放缓存：第一个参数是否开启缓存，第二个参数是缓存的路径
        val frequentlyVisitedDir = Environment.getExternalStorageDirectory()
        val frequentlyVisitedDirFile =
            frequentlyVisitedDir.absolutePath + "/test_save_cache"
        // The first argument false leaves the play cache off. The path and the two numbers are
        // passed along unchanged.
        mAliyunVodPlayerView.setPlayingCache(false, frequentlyVisitedDirFile, 60 * 60, 300)
        //主题设置
        mAliyunVodPlayerView.setTheme(Theme.Orange)
        mAliyunVodPlayerView.setAutoPlay(false)
        mAliyunVodPlayerView.showPlayIcon(true)
        mAliyunVodPlayerView.setOnPlayIconClickListener(object :
            AliyunVodPlayerView.OnPlayIconClickListener {
            // A tap pauses any recording being played. On a 4G connection the player's network
            // prompt appears instead of playback; otherwise the network watch starts and the video
            // plays muted.
            override fun click(v: View) {
                hiAudioPlay.pause()
                if (NetWatchdog.is4GConnected(mContext)) {
                    mAliyunVodPlayerView.showNetChange(true)
                } else {
                    mAliyunVodPlayerView.startWatch()
                    playVideo()
                }
            }

            override fun share(v: View) {
            }
        })
        //设置网络提示界面继续播放回调
        mAliyunVodPlayerView
            .setOnNetChangeClickListener(object :
                AliyunVodPlayerView.OnNetChangeClickListener {
                // The user chose to go on over mobile data: the icon is hidden, playback starts
                // muted, and the prompt closes. Choosing to stop closes the activity.
                override fun onContinuePlay() {
                    mAliyunVodPlayerView.showPlayIcon(false)
                    playVideo()
                    mAliyunVodPlayerView.showNetChange(false)
                }

                override fun onStopPlay() {
                    finish()
                }
            })
        //播放完成
        mAliyunVodPlayerView
            .setOnCompletionListener(
                MyCompletionListener(mContext as RecordAudioForVideoActivity)
            )
        //更多界面
        mAliyunVodPlayerView
            .setOnShowMoreClickListener(
                MyShowMoreClickLisener(mContext as RecordAudioForVideoActivity)
            )
        //亮度监听
        mAliyunVodPlayerView
            .setOnScreenBrightness(
                MyOnScreenBrightnessListener(mContext as RecordAudioForVideoActivity)
            )
        // 设置错误回调
        mAliyunVodPlayerView
            .setOnErrorListener(PlayerErrorListener)
        //打开原生日志
        mAliyunVodPlayerView.enableNativeLog()
    }


    /**
     * 静音后开始播放
     */
    private fun playVideo() {
        //初始化音量
        mAliyunVodPlayerView.setCurrentVolume(0F)
        // Volume is zeroed before start, as in onStartRecord and removeFile, so the video never
        // starts audible here.
        mAliyunVodPlayerView.start()
    }


    /**
     * 设置播放参数
     */
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        // The choice is written into PlayParameter's static fields, which setPlaySource reads
        // straight back. With alivid "" the flag is true and readPlayUrl becomes a "localSource";
        // otherwise the vid and credentials are stored as "vidsts".
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = url
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            PlayParameter.PLAY_PARAM_VID = vid
            PlayParameter.PLAY_PARAM_AK_SECRE = AccessKeySecret
            PlayParameter.PLAY_PARAM_AK_ID = AccessKeyId
            PlayParameter.PLAY_PARAM_SCU_TOKEN = SecurityToken
        }
        setPlaySource()
    }


    /**
     * 设置播放
     */
    private fun setPlaySource() {
        // URL sources get a maximum delay of 5000, or 100 when the URL starts with "artp", with
        // SEI turned on. The config is applied before the source is set.
        if ("localSource" == PlayParameter.PLAY_PARAM_TYPE) {
            val urlSource = UrlSource()
            urlSource.uri = PlayParameter.PLAY_PARAM_URL
            var maxDelayTime = 5000
            val url: String = PlayParameter.PLAY_PARAM_URL
            if (url.startsWith("artp")) {
                maxDelayTime = 100
            }
            if (mAliyunVodPlayerView != null) {
                val playerConfig = mAliyunVodPlayerView.playerConfig
                playerConfig.mMaxDelayTime = maxDelayTime
                playerConfig.mEnableSEI = true
                mAliyunVodPlayerView.setPlayerConfig(playerConfig)
                mAliyunVodPlayerView.setLocalSource(urlSource)
                // Autoplay stays off while the play icon overlay is visible, so the tap handler
                // starts playback. With the overlay hidden, playback starts by itself once the
                // source is ready.
                if (mAliyunVodPlayerView.mPlayView.isShow) {
                    mAliyunVodPlayerView.setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    mAliyunVodPlayerView.setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")
                }
            }
        } else if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {
            // The region comes from PlayParameter as it stands; this class sets the vid and the
            // three credentials only.
            val vidsts = VidSts()
            vidsts.vid = PlayParameter.PLAY_PARAM_VID
            vidsts.region = PlayParameter.PLAY_PARAM_REGION
            vidsts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID
            vidsts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE
            vidsts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidsts)
            }
            //判断是否需要设置自动播放.
            if (mAliyunVodPlayerView.mPlayView.isShow) {

                mAliyunVodPlayerView.setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    /**
     * Lays the player out again whenever the configuration reports a new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * Portrait keeps the status bar and sizes the player to 16:9 from the screen width. Landscape
     * fills the screen, hides the status bar view, and turns on immersive fullscreen unless
     * isStrangePhone matches.
     */
    private fun updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                status_bars_view.visibility = View.VISIBLE
                mAliyunVodPlayerView.showShareBtn(false)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mAliyunVodPlayerView.systemUiVisibility = View.VISIBLE
                // For a screen 1080 px wide, the height is 1080 * 9 / 16 = 607.5, truncated to
                // 607.
                val layoutParams =
                    mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                //这里只使用了宽高16:9的比例，如果是其它宽高比例的，要自己手动调整大小
                layoutParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                status_bars_view.visibility = View.GONE

                mAliyunVodPlayerView.showShareBtn(false)
                // The more button is turned on in landscape only for non-ad videos.
                if (!mAliyunVodPlayerView.currentIsAdVideo()) {
                    mAliyunVodPlayerView.setIsShowMore(true)
                }
                if (!isStrangePhone()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    mAliyunVodPlayerView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                val layoutParams =
                    mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * 判断是否是需要特殊处理全屏的机型
     */
    private fun isStrangePhone(): Boolean {
        // Compares Build.DEVICE with a fixed set of device codes, ignoring case. Two codes match
        // only when Build.MANUFACTURER also matches, and the result is logged.
        val isStrange = ("mx5".equals(Build.DEVICE, ignoreCase = true) //for Meizu MX5
                || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)//for 红米note2
                || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)   //for ZenFone Selife
                || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)   //for 华为H60-L02
                || "hermes".equals(Build.DEVICE, ignoreCase = true)   //for 红米note4X
                || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
            Build.MANUFACTURER,
            ignoreCase = true
        )     //for 美图V4
                || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(
            Build.MANUFACTURER,
            ignoreCase = true
        ))   //for Meizu 魅蓝note
        VcPlayerLog.e("devlog ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange)
        return isStrange
    }

    /**
     * 播放完成回调处理
     */
    private class MyCompletionListener(skinActivity: RecordAudioForVideoActivity) :
        IPlayer.OnCompletionListener {
        /**
         * The listener is held by the player view. A weak reference lets the activity be collected
         * once it is finished.
         */
        private val activityWeakReference: WeakReference<RecordAudioForVideoActivity>

        /**
         * 构造
         *
         * @param skinActivity 传递皮肤播放的Activity的引用
         */
        init {
            activityWeakReference = WeakReference<RecordAudioForVideoActivity>(skinActivity)
        }

        /**
         * The completion event is forwarded only while the activity can still be reached.
         */
        override fun onCompletion() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onCompletion()
        }
    }

    /**
     * 更多点击时间处理
     */
    private class MyShowMoreClickLisener(activity: RecordAudioForVideoActivity) :
        ControlView.OnShowMoreClickListener {
        /**
         * The more-button tap is forwarded to showMore with the activity from the weak reference,
         * and dropped once it has been collected.
         */
        var weakReference = WeakReference<RecordAudioForVideoActivity>(activity)
        override fun showMore() {
            val activity = weakReference.get()
            activity?.showMore(activity)
        }
    }

    /**
     * 亮度变化回调处理
     */
    private class MyOnScreenBrightnessListener(activity: RecordAudioForVideoActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference = WeakReference<RecordAudioForVideoActivity>(activity)
        /**
         * A gesture brightness change updates this window and is stored on the player view, so
         * showMore later opens with the same value.
         */
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.screenBrightness = brightness
                }
            }
        }
    }

    /**
     * Runs only when an ad finishes: seeking and the seek bar come back on, the play type returns
     * to the source video, and the source is set again by the same alivid rule. In landscape the
     * more button is shown again.
     */
    private fun onCompletion() {
        //当视频的播放地址为广告视频类型时
        if (mAliyunVodPlayerView.currentIsAdVideo()) {
            mAliyunVodPlayerView.setIsDragSeekBar(true)
            mAliyunVodPlayerView.setIsShowSeekBar(true)
            mAliyunVodPlayerView.setSeekIsFollowGestures(true)
            mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)

            setPlayParams(
                TextUtils.isEmpty(alivid), readPlayUrl, alivid)

            //只有横屏的时候才设置展示更多按钮
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAliyunVodPlayerView.setIsShowMore(true)
            }
        }
    }

    /**
     * 弹出更多操作界面
     *
     * @param activity 播放皮肤activity的引用
     */
    private fun showMore(activity: RecordAudioForVideoActivity) {
        // 弹出更多操作界面
        showMoreDialog = AlivcShowMoreDialog(activity)
        // A new dialog and view are built on every tap, seeded with the current speed and with the
        // volume truncated to Int.
        val aliyunShowMoreValue = AliyunShowMoreValue()
        //speed
        aliyunShowMoreValue.setSpeed(mAliyunVodPlayerView.currentSpeed)
        //volume
        aliyunShowMoreValue.setVolume(mAliyunVodPlayerView.currentVolume.toInt())
        val showMoreView =
            ShowMoreView(activity, aliyunShowMoreValue)
        showMoreDialog.setContentView(showMoreView)
        showMoreDialog.show()
        //速度事件
        showMoreView.setOnSpeedCheckedChangedListener(object :
            ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup?, checkedId: Int) {
                // Each of the four radio ids maps to one SpeedValue. Any other id leaves the speed
                // as it was.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One)
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern)
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf)
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice)
                }
            }
        })
        //弹幕点击事件
        showMoreView.setOnBarrageButtonClickListener(object :
            ShowMoreView.OnBarrageButtonClickListener {
            override fun onBarrageClick() {
                val mediaInfo = mAliyunVodPlayerView.mediaInfo
                val trackInfos = mediaInfo.trackInfos
                val trackInfo = trackInfos[0] as TrackInfo
                val url = trackInfo.vodPlayUrl
            }
        })
        //亮度
        if (mAliyunVodPlayerView != null) {
            // The brightness slider starts from the value last stored on the player view.
            val currentBright = mAliyunVodPlayerView.screenBrightness
            showMoreView.setBrightness(currentBright)
        }
        showMoreView.setOnLightSeekChangeListener(object :
            ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setWindowBrightness(progress)
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.screenBrightness = progress
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })
        //音量
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.currentVolume)
        }

        showMoreView.setOnVoiceSeekChangeListener(object :
            ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100 to get the player volume, so a progress of 50 sets
                // 0.5f.
                mAliyunVodPlayerView.setCurrentVolume(progress / 100f)
            }

            override fun onStop(seekBar: SeekBar) {}
        })
    }

    /**
     * 设置屏幕亮度(仅在当前activity中生效)
     *
     * @param progress 亮度值(0-255)
     */
    private fun setWindowBrightness(progress: Int) {
        // Turns a 0–255 value into the window's 0–1 brightness: 128 gives 128 / 255 ≈ 0.502. Only
        // this window is affected, not the system setting.
        val window = window
        val layoutParams = window.attributes
        val rate = progress / 255.0f
        layoutParams.screenBrightness = rate
        window.attributes = layoutParams
    }

    /**
     * Autoplay is turned off before the player stops, so a source that becomes ready while the
     * activity is in the background does not start on its own.
     */
    override fun onStop() {
        super.onStop()
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false)
            mAliyunVodPlayerView.onStop()
        }
    }

    /**
     * The player, the recorder and the audio playback are released before the base class tears
     * down the activity.
     */
    override fun onDestroy() {
        mAliyunVodPlayerView?.onDestroy()
        AudioRecordManager.getInstance(mContext).destroyRecord()
        hiAudioPlay.onDestroy();
        super.onDestroy()
    }

    /**
     * 播放错误回调
     */
    private object PlayerErrorListener : IPlayer.OnErrorListener {
        override fun onError(errorInfo: ErrorInfo?) {
        }
    }

    /**
     * The page number is raised before the request. pullData's error path lowers it again if the
     * load fails.
     */
    override fun onLoadmore(refreshlayout: RefreshLayout) {
        page++
        pullData(false)
    }

    /**
     * Starts over at page 1, so pullData's page-1 branch clears voiceList and turns load-more back
     * on.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        pullData(false)
    }

    /**
     * While isClicking is set, the full refresh is posted one second later and then clears the
     * flag. Each call made in that time posts its own delayed refresh; otherwise the refresh is
     * immediate.
     */
    internal fun notifyList() {
        if (isClicking) {
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    mAdapter.notifyDataSetChanged()
                    isClicking = false
                }
            }, 1000)
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Supplies empty tip-view, timeout and level callbacks, so the anonymous listener in
     * initBefore overrides only onFinish and onStartRecord.
     */
    abstract class AudioRecordListener : IAudioRecordListener {
        override fun setCancelTipView() {
        }

        override fun setRecordingTipView() {
        }

        override fun setAudioShortTipView() {
        }

        override fun destroyTipView() {
        }

        override fun initTipView() {
        }

        override fun setTimeoutTipView(counter: Int) {
        }

        override fun onAudioDBChanged(db: Int) {
        }
    }

}
