/*
 * Holds the state of a video playback screen and runs its startup. initArgs reads the video id,
 * saved position, source tag and index from the launch bundle, then initBefore starts several data
 * loads at once on a background scope and waits for them in a fixed order. While the player view
 * is playing, a timer task reports reading time with a growing counter. A broadcast receiver, a
 * handler and a service connection react to outside events: the receiver calls pullVideoDetail,
 * the handler dismisses a dialog, and the connection hands mHomeVideoInfo to the bound music
 * service and starts playback.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.dialog.PermissionDialog
import com.demo.common.manager.AudioServiceManager
import com.demo.common.service.audio.MusicService
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.model.MoreRecommondVideoModel
import com.telvoto.baselibrary.model.RelatedinfoModel
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.model.VideoExpertModel
import com.telvoto.baselibrary.model.ZjsModel
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis
import com.telvoto.ccmtv.yx.old.activity.base.BaseCenterPopupView
import com.lxj.xpopup.core.BasePopupView
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implementing the click and share-result listener interfaces lets the activity itself be passed
 * wherever those listeners are expected.
 */
class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {
    private val REQUEST_CODE_FLOATVIEW_PERMISSION = 123
    private var videoaId: String? = ""

    companion object {
        const val AID_KEY = "aid"
    }

    @JvmField
    var aid = ""

    @JvmField
    var permissionDialog: PermissionDialog? = null

    @JvmField
    var needChangePwdDialog: BaseCenterPopup? = null

    @JvmField
    var needxdialog: BasePopupView? = null

    private var centerPopupView: BaseCenterPopupView? = null

    private var showMoreDialog: AlivcShowMoreDialog? = null

    /**
     * 视频清晰度Adapter
     */
    private var mVideoDefinitionAdapter: BaseQuickAdapter<DefinitionModel, BaseViewHolder>? = null

    /**
     * 名家推荐
     */
    private var expertAdapter: BaseQuickAdapter<VideoExpertModel, BaseViewHolder>? = null

    private var expertVideosAdapter: BaseQuickAdapter<RelatedinfoModel, BaseViewHolder>? = null

    /**
     * 为你推荐
     */
    private var moreRecommendedVideoAdapter: BaseQuickAdapter<MoreRecommondVideoModel, BaseViewHolder>? = null

    /**
     * 视频评论Adapter
     */
    private var mVideoCommetAdapter: BaseQuickAdapter<VideoCommetDataModel, BaseViewHolder>? = null

    /**
     * 专家书
     */
    private var expertRecommendedAdapter: BaseQuickAdapter<ZjsModel, BaseViewHolder>? = null

    private var shareUI: ShareUI? = null
    private var dispatcherTimer: ScheduledExecutorService? = null
    private var videoCommetDataModels: ArrayList<VideoCommetDataModel> = ArrayList()
    private var moreRecommondVideoModels: ArrayList<MoreRecommondVideoModel> = ArrayList()


    private var FROMTAG = ""
    private var readPlayUrl = ""


    var iscreatetag = false
    private var mCommentPopup: CommentPopup? = null;
    private var mBottomPopup: BottomPopup? = null;
    private var mMusicBind: MusicService.MusicBind? = null
    private var mReceiver: MyReceiver? = null
    private var tagAdapter: FlowTagAdapter? = null

    //记录退出播放页面的时候播放状态
    private var leave_play_state = 0

    private var nestedScrollViewTop = 0
    private var needPopIntegralToast = false
    private var watchTime = 0
    private var timeSpace: Long = 0
    private var startTime2: Long = 0
    private var endTime2: Long = 0
    private var startX1 = 0f
    private var startY1 = 0f
    private var endX1 = 0f
    private var endY1 = 0f


    private var ynt_index = ""
    private var tempAid = ""

    override protected fun initArgs(bundle: Bundle?) : Boolean {
        iscreatetag = intent.getBooleanExtra("iscreatetag", false)

        videoaId = bundle?.getString(AID_KEY)
        // The bundle must carry AID_KEY, because the non-null assertion throws when videoaId is
        // null.
        aid = videoaId!!
        // tempAid starts empty, so only the first call to initArgs sets it; later calls with
        // another aid leave it unchanged.
        if(tempAid == ""){
            tempAid = aid;
        }


        // This requires a non-null bundle; if it has no currentPosition key, the field keeps its
        // initial -1.
        if (bundle!!.containsKey("currentPosition")) {
            currentPosition = bundle.getLong("currentPosition")

        }
        // If the bundle has no FROMTAG, the source defaults to the SOURCE_CCMTV enum value.
        if (bundle.containsKey("FROMTAG")) {
            FROMTAG = bundle.getString("FROMTAG", "")
        } else {
            FROMTAG = SourceEnum.SOURCE_CCMTV.value
        }
        if (bundle.containsKey("ynt_index")) {
            ynt_index = bundle.getString("ynt_index", "")
        }
        return super.initArgs(bundle);
    }


    /** 并行加载初始化数据，按顺序等待各任务完成 **/
    override protected fun initBefore() {
        super.initBefore()
        // Every async is started before any await, so all loads run at the same time on the IO
        // dispatcher. They are children of this launch, not of the SupervisorJob, so if one fails,
        // its sibling loads are cancelled. Other coroutines in asyncScope are not affected.
        asyncScope.launch {
            val initBeforeInitAsync = async { initBeforeInit() }                    // 基础资源初始化
            val initBeforeViewAsync = async { initBeforeView() }                    // 视图初始化
            val initBeforeVideoAsync = async { initBeforeVideo() }                  // 视频数据加载
            val initBeforeExpertAsync = async { initBeforeExpert() }                // 专家推荐加载
            val initBeforeCommentAsync = async { initBeforeComment() }              // 评论数据加载
            
            // 个性化推荐分支（可选）
            val initBeforeRecommendAsync = if (Utils.getIsPersonRecommand()) {
                async { initBeforeRecommend() }                                     // 个性化视频推荐
            } else null

            // The awaits only set the order of waiting, not the order of execution; for example,
            // recommendation is awaited before comments even though it was started after them.
            initBeforeInitAsync.await()
            initBeforeViewAsync.await() 
            initBeforeVideoAsync.await()
            initBeforeExpertAsync.await()
            initBeforeRecommendAsync?.await()
            initBeforeCommentAsync.await()
        }
    }


    /**
     * As an inner class it can call the activity's pullVideoDetail; it ignores the contents of the
     * intent it receives.
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            pullVideoDetail()
        }
    }

    private var is_shequ = false
    var count = 0.0f;
    /**
     * Built with empty or zero values so the field is never null before real video details are
     * assigned; this is the object that mConnection passes to the music service.
     */
    @JvmField
    var mHomeVideoInfo: HomeVideoInfo =
        HomeVideoInfo(
            "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "",
            null, null, "", "", "", "", "",
            0,
            0, 0, 0, 0, 0, 0, 0, "", 0,
            null
        );
    private var currentPosition: Long = -1

    var timer = Timer()
    /**
     * The task runs on the Timer's thread. count is sent before it is increased, so playing ticks
     * report 0, then 30, then 60. Ticks when the player view is missing or paused send nothing and
     * leave count unchanged.
     */
    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            //播放中时记录阅读时长并上报观看计数
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null && findViewById<AliyunVodPlayerView>(
                    R.id.mAliyunVodPlayerView
                ).isPlaying()
            ) {
                yntReadDuration()
                yntArticleReadMatomo("nrtf-video", "gksc", aid, count)
                count += 30f;
            }
        }
    }

    //学分相关信息
    var ywgtime = "0"
    var ywg_detail_id  = "0"
    var nums = "0"
    var ywgcredittime = "0"
    var is_show_credit_form = 0
    var credinums = "0"
    var credit_get_rule = "0"
    var credit_question_linkurl = "";


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Any
     * message triggers dismissywgdialog, whatever its what or payload.
     */
    private var mhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissywgdialog();
        }
    }

    private var link = ""
    /**
     * Every tag click is forwarded with this activity as the context.
     */
    private val onTagClickListener: TagFlowLayout.OnTagClickListener =
        TagFlowLayout.OnTagClickListener { view, position, parent ->
            onTagClickLambda(this@AliVodPlayerActivity, view, position, parent);
        }

    /**
     * CoroutineScope adds a plain Job here, so one failing child cancels every coroutine in
     * mainScope.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main) // 主线程作用域
    /**
     * Each IO scope has its own SupervisorJob, so cancelling one leaves the other running.
     */
    private val asyncScope = CoroutineScope(Dispatchers.IO + SupervisorJob()) // IO + 协程作用域管理，用于后台数据加载
    private val taskScope = CoroutineScope(Dispatchers.IO + SupervisorJob()) // IO任务作用域管理

    // --- 视频分析数据 ---
    private var analysisList = arrayListOf<VideoAnalysis.Data.AnalysisData.Analysis>() // 分析Tab数据
    private var analysis_status: Int? = 0 // 分析页面状态标识

    /**
     * 视频切片ADapter
     */
    private val chapterAdapter: ChapterAdapter = ChapterAdapter().apply {
        // Chapter item clicks are forwarded with the activity, adapter, view and position.
        setOnItemClickListener { adapter, view, position -> onChapterItemClick(this@AliVodPlayerActivity,adapter,view,position) }
    }

    private var page = 1

    // 绑定音频服务后初始化并开始播放当前视频资源
    private val mConnection: ServiceConnection = object : ServiceConnection {
        // The binder must be a MusicService.MusicBind, or the cast throws. It is registered with
        // AudioServiceManager before init, setResource and start, so the manager already holds the
        // bind when playback begins. The content played is whatever mHomeVideoInfo holds at the
        // moment of connection.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mMusicBind = iBinder as MusicService.MusicBind
            AudioServiceManager.setBind(mMusicBind as MusicService.MusicBind)
            mMusicBind?.let {
                it.init()
                it.setResource(mHomeVideoInfo)
                it.start()
            }
        }

        // Playback is stopped through the last bind received; mMusicBind itself is kept, not
        // cleared.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mMusicBind?.stop()
        }
    }


}
