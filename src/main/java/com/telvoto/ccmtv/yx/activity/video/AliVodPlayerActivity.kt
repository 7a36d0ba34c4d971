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
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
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
import android.content.IntentFilter
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.common.utils.DensityUtils
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.utils.LogUtil
import com.lxj.xpopup.XPopup
import com.lzy.okgo.db.DownloadManager
import com.lzy.okserver.OkDownload
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.utils.covertToK
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.MainScope
import org.json.JSONException
import org.json.JSONObject
import android.os.Build
import android.text.Html
import com.alibaba.fastjson.JSON
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis.Data.AnalysisData
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis.Data.AnalysisData.Analysis
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis.Data.AnalysisData.Chapter
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lzy.okgo.model.Response
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.telvoto.baselibrary.model.VideoExpertDetailModel
import com.telvoto.baselibrary.model.VideoExpertListModel
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.ccmtv.yx.old.utils.CustomImageView
import org.json.JSONArray
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import com.telvoto.baselibrary.kotlinExtension.convert
import com.telvoto.baselibrary.model.ChildrenModel
import com.telvoto.baselibrary.model.VideoCommetsModel
import com.telvoto.baselibrary.widget.dialog.PermissionTipsDialog
import com.aliyun.vodplayerview.view.tipsview.BuyView
import com.aliyun.vodplayerview.view.tipsview.MembershipView
import com.aliyun.vodplayerview.view.tipsview.VipView
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.cashier.Get_Integral
import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import java.net.URLEncoder
import android.content.res.Configuration
import android.os.Environment
import android.view.WindowManager
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.utils.NetWatchdog
import com.aliyun.vodplayerview.view.control.ControlView
import com.aliyun.vodplayerview.view.tipsview.AdView
import java.lang.ref.WeakReference
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import android.view.KeyEvent
import android.widget.RadioGroup
import android.widget.SeekBar
import cn.sharesdk.framework.Platform
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue
import com.aliyun.vodplayerview.view.more.ShowMoreView
import com.aliyun.vodplayerview.view.more.SpeedValue
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.lzy.okgo.OkGo
import kotlinx.coroutines.cancel
import java.util.HashMap
import android.text.format.Formatter
import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.VidPlayerConfigGen
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.Definition
import com.aliyun.player.source.VidAuth
import com.aliyun.vodplayerview.constants.GlobalPlayerConfig
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.model.DownloadVideoModel
import java.io.File
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper
import android.graphics.Rect
import android.text.ClipboardManager
import android.text.Spanned
import android.view.MotionEvent
import android.widget.EditText
import com.telvoto.baselibrary.model.YwgInfo
import com.telvoto.ccmtv.yx.activity.ywgcredit.CompleteInfoMsgActivity
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.view.flowlayout.FlowLayout
import kotlinx.android.synthetic.main.activity_ali_vod_player_kt.*
import com.demo.common.manager.DownLoadServiceManager
import com.demo.common.service.video.DownLoadVideoService
import com.zhy.view.flowlayout.TagAdapter

/**
 * Implementing the click and share-result listener interfaces lets the activity itself be passed
 * wherever those listeners are expected.
 */
class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {
    private val REQUEST_CODE_FLOATVIEW_PERMISSION = 123
    private var videoaId: String? = ""

    /**
     * Companion members have no instance, so every handler takes the activity as a parameter.
     * Because they are declared inside the class, they can still read its private adapters and
     * fields.
     */
    companion object {
        const val AID_KEY = "aid"


        /**
         * 视频点击
         */
        private fun onMoreRecommendedVideoClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            val uid = Utils.getUid()
            // Login gate: with an empty uid and a clicked item whose label is exactly "1",
            // LoginActivity opens with an empty source and the method returns, so the current
            // video is left unchanged. With a uid present, or with any other label, the video
            // switch goes ahead.
            if (uid.isEmpty()&&activity?.moreRecommendedVideoAdapter!!.getItem(i).label == "1") {
                var intent = Intent(activity!!.mContext, LoginActivity::class.java)
                intent.putExtra("source", "")
                activity!!.startActivity(intent)
                return
            }
            // The item's aid is asserted non-null before it is stored in the non-null aid field.
            // videoaId, which is nullable, receives the same value.
            val aid = activity?.moreRecommendedVideoAdapter!!.getItem(i).aid
            activity.videoaId = aid
            activity.aid = aid!!


            // If the player is currently showing an ad video, the ad view is hidden first. Then
            // pause, onStop and hideAll run in that order, so the previous video is halted before
            // reloadData runs with the new aid.
            if (activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mAdView.hideAll()
            }
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onStop()
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).hideAll()
            activity.reloadData()
        }

        /**
         * 拉取专家信息
         */
        private fun onRecommendExpertClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // The clicked row's position selects the expert whose aid is passed to pullExpertInfo.
            activity.pullExpertInfo(activity.expertRecommendedAdapter.getItem(i).aid)
        }

        /**
         * The parameters match DialogInterface.OnClickListener, so this method can be passed as
         * Companion::dismissDialog. The button index is ignored.
         */
        private fun dismissDialog(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        /**
         * 跳转专家
         */
        private fun onExpertClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Three-way choice. Example: type "2" with a non-empty url opens the
            // /ccmtv/webactivity route with that url. Type "2" with an empty or null url falls
            // through to the aid check. Type "1" with an empty aid shows the dialog. The type
            // check is a string equality against "2".
            if (null != activity.expertAdapter.data[i].type && "2" == activity.expertAdapter.data[i].type && null != activity.expertAdapter.data[i].url
                && activity.expertAdapter.data[i].url!!.isNotEmpty()
            ) {  // 对 “专家” 中关联url的处理
                val url = activity.expertAdapter.data[i].url
                ARouter.getInstance().build("/ccmtv/webactivity").withString("url", url).navigation()
            } else {
                if (activity.expertAdapter.data[i].aid.isNotEmpty()) {
                    // UserHomesActivity receives FROM_KEY set to FROM_EXPERT and ID_KEY set to the
                    // expert's aid.
                    BaseActivity.runActivity(activity.mContext, UserHomesActivity::class.java, Bundle().apply {
                        putString("FROM_KEY", "FROM_EXPERT")
                        putString("ID_KEY", activity.expertAdapter.data[i].aid)
                    })
                } else {
                    // The dialog has only a negative button, and that button just dismisses it.
                    AlertDialog.Builder(activity.mContext).setTitle("提示").setMessage("专家信息正在补充中")
                        .setNegativeButton("确定", Companion::dismissDialog).create().show()
                }
            }
        }

    }

    @JvmField
    var aid = ""

    @JvmField
    var permissionDialog: PermissionDialog? = null

    lateinit var needChangePwdDialog: BaseCenterPopup

    @JvmField
    var needxdialog: BasePopupView? = null

    var centerPopupView: BaseCenterPopupView? = null

    private lateinit var showMoreDialog: AlivcShowMoreDialog

    /**
     * 视频清晰度Adapter
     */
    lateinit var mVideoDefinitionAdapter: BaseQuickAdapter<DefinitionModel, BaseViewHolder>

    /**
     * 名家推荐
     */
    private lateinit var expertAdapter: BaseQuickAdapter<VideoExpertModel, BaseViewHolder>

    private lateinit var expertVideosAdapter: BaseQuickAdapter<RelatedinfoModel, BaseViewHolder>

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
    private lateinit var expertRecommendedAdapter: BaseQuickAdapter<ZjsModel, BaseViewHolder>

    lateinit var shareUI: ShareUI
    private var dispatcherTimer: ScheduledExecutorService? = null
    private var videoCommetDataModels: ArrayList<VideoCommetDataModel> = ArrayList()
    private var moreRecommondVideoModels: ArrayList<MoreRecommondVideoModel> = ArrayList()


    private var FROMTAG = ""
    private var readPlayUrl = ""


    var iscreatetag = false
    private lateinit var mCommentPopup: CommentPopup
    private lateinit var mBottomPopup: BottomPopup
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
        // Every async is started before any await; they run in turn on the main thread, as
        // initView and the request callbacks touch views. They are children of this launch, so if
        // one fails, its sibling loads are cancelled.
        mainScope.launch {
            val initBeforeInitAsync = async { initBeforeInit() }                    // 基础资源初始化
            val initBeforeViewAsync = async { initBeforeView() }                    // 视图初始化
            val initBeforeVideoAsync = async { initBeforeVideo() }                  // 视频数据加载
            val initBeforeExpertAsync = async { initBeforeExperts() }                // 专家推荐加载
            val initBeforeCommentAsync = async { initBeforeComments() }              // 评论数据加载
            
            // 个性化推荐分支（可选）
            val initBeforeRecommendAsync = if (Utils.getIsPersonRecommand()) {
                async { initBeforeRecommendVideos() }                                     // 个性化视频推荐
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

    var link = ""
    /**
     * Every tag click is forwarded with this activity as the context.
     */
    private val onTagClickListener: TagFlowLayout.OnTagClickListener =
        TagFlowLayout.OnTagClickListener { view, position, parent ->
            handleTagClick(view, position, parent)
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


    override fun onResume() {
        super.onResume()
        //判断后台播放服务是否已开启
        val binder = AudioServiceManager.getBind()
        if (binder != null) {
            if (binder.isLive) {
                binder.showFloatWindow()
            }
        }
        // Chooses one of three cases. If mPlayView or mMembershipView is showing, autoplay is
        // turned off and the player is not resumed. Otherwise leave_play_state decides: 0 keeps
        // autoplay off, and any other value resumes the player and turns autoplay on.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)?.let {
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)?.setAutoPlay(false)
            } else if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.isShow) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)?.setAutoPlay(false)
            } else {
                if (leave_play_state == 0) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                } else {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)?.onResume()
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)?.setAutoPlay(true)
                    LogUtil.e("==========", "onResume==>")
                }
            }
        }
    }

    /**
     * 注册视频详情页面刷新的广播接收者
     */
    private fun registerBroadcast() {
        // Every broadcast with this action makes MyReceiver call pullVideoDetail.
        val filter = IntentFilter(ActionEnum.ACTION_CCMTV_VIDEO_DETAILS_REFRESH.action)
        mReceiver = MyReceiver()
        registerReceiver(mReceiver, filter)
    }

    internal fun init() {
        hideTitleBar()
        //注册视频详情页面刷新的广播接收者
        registerBroadcast()
        // Points OkDownload at the video path and allows six parallel downloads before restoring
        // every task DownloadManager returns.
        OkDownload.getInstance().folder = Utils.getVideoPath(mContext)
        OkDownload.getInstance().threadPool.setCorePoolSize(6)//设置同时下载的数量为6个
        OkDownload.restore(DownloadManager.getInstance().all)//恢复下载任务
        //阅读医农通通知
        if(SourceEnum.SOURCE_YNT.value == FROMTAG){
            yntArticleRead()
        }
    }

    internal fun initView() {
        findViewById<FrameLayout>(R.id.fl_all).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_star).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.video_icon_collection_layout).setOnClickListener(this)//收藏
        findViewById<LinearLayout>(R.id.video_icon_download_layout).setOnClickListener(this)//下载
        findViewById<LinearLayout>(R.id.float_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.synopsis_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.icon_x).setOnClickListener(this)
        findViewById<ImageView>(R.id.expert_icon_x).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.video_comment_dilong2).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.vod_player_msg).setOnClickListener(this)

        // The more-recommendations header and its list are shown or hidden together, based on the
        // user's recommendation setting.
        val isPersonRecommond = Utils.getIsPersonRecommand()
        if (isPersonRecommond) {
            findViewById<LinearLayout>(R.id.ll_more_recommand).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.video_menu_relevant_list).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_more_recommand).visibility = View.GONE
            findViewById<RecyclerView>(R.id.video_menu_relevant_list).visibility = View.GONE
        }
        initExpertList()
        initExpertVideoList()
        initRecommendExpertList()
        initMoreRecommondVideoList()
        initCommentList()
        // page is incremented before pullComments, so each load-more asks for the page after the
        // last one loaded.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener { refreshLayout ->
            page++
            pullComments()
        }
        findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                nestedScrollViewTop = scrollY
            }
        )
        if (SourceEnum.SOURCE_YNT.value == FROMTAG) {
            // The first run is immediate (delay 0), and it then repeats every 30000 ms.
            timer.schedule(timerTask, 0, 30000)// 每隔30秒执行一次任务
        }

        //阿里播放器相关监听
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnCurrentPositionChangeListener {
            // The target position is ywgtime times the duration divided by 100000. For example,
            // ywgtime "50" with a duration of 200000 gives 100000. Points are requested only when
            // the reported position equals this value exactly.
            val longY: Long = (ywgtime.toLong()) * findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).duration / 100000
            LogUtil.e("医务官", "领取积分" + longY)
            if (it == longY) {
                //播放到医务官设定进度时领取积分
                doGetPoints("6")
            }
            // Uses the same formula with ywgcredittime. is_show_credit_form is reset to 0 before
            // doGetcredit, so the credit request fires once per position match until the flag is
            // set back to 1.
            if (it == (ywgcredittime.toLong()) * findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).duration / 100000) {
                //请求是否弹学分学习表态
                if (1 == is_show_credit_form) {
                    is_show_credit_form = 0
                    doGetcredit()
                }
            }
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnPlayStateBtnClickListener { playerState ->
            //播放中点击即为暂停
            if (playerState == 3) {
                uploadPlayTime("pause")
            }
        }
        //停止播放时上报播放时长
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnPlayStopListener {
            uploadPlayTime("stop")
        }
        //跳转文字章节模式
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnTextClickListener {
            var bundle = Bundle()
            bundle.putString("aid", aid)
            // Opens TextModeActivity for the current aid.
            BaseActivity.runActivity(this, TextModeActivity::class.java, bundle)
        }

        //ai分析
        findViewById<RecyclerView>(R.id.tv_chapter_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.tv_chapter_list).adapter = chapterAdapter
        tagAdapter = FlowTagAdapter(this, analysisList)
        findViewById<TagFlowLayout>(R.id.tv_analysis_list).adapter = tagAdapter
        findViewById<TagFlowLayout>(R.id.tv_analysis_list).setOnTagClickListener(onTagClickListener)
        findViewById<ImageView>(R.id.video_close_btn).setOnClickListener {
            // Collapsing fixes the analysis panel at 150dp and shows layout_open. Reassigning
            // layoutParams makes the new height take effect.
            val params = findViewById<ConstraintLayout>(R.id.ai_video_analysis_layout).layoutParams
            params.height = DensityUtils.dip2px(this, 150f)
            findViewById<ConstraintLayout>(R.id.ai_video_analysis_layout).layoutParams = params
            findViewById<ConstraintLayout>(R.id.layout_open).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.video_open_btn).setOnClickListener {
            // Expanding hides layout_open and returns the panel to WRAP_CONTENT, which undoes the
            // collapse above.
            findViewById<ConstraintLayout>(R.id.layout_open).visibility = View.GONE
            val params = findViewById<ConstraintLayout>(R.id.ai_video_analysis_layout).layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<ConstraintLayout>(R.id.ai_video_analysis_layout).layoutParams = params
        }
        //点赞
        findViewById<ImageView>(R.id.tv_ai_video_zan).setOnClickListener {
            // Feedback code 1 is sent for a like and 2 for a dislike.
            videoFeedback(1)
        }
        //踩
        findViewById<ImageView>(R.id.tv_ai_video_trample).setOnClickListener {
            videoFeedback(2)
        }

        //点击ai分析
        findViewById<ImageView>(R.id.tv_ai_video_analysis_btn).setOnClickListener {
            doAiAnalysis()
        }

        // Records the page view under the "djym" action. It passes 0 as the value because no
        // playing time is involved yet.
        pointMatomo(FROMTAG, "video", "djym", aid, 0f)

    }

    private fun uploadPlayTime(action: String) {
        // Skips reporting when the player has moved to a different aid than tempAid and its state
        // is still below 3.
        if ((aid != tempAid) && (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playerState < 3)) {
            return
        }
        // A playTime of 0 means there is no start mark, so nothing is reported and setPlayTime is
        // not called.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playTime == 0L) {
            return
        }
        // Elapsed seconds come from the player's millisecond marks. For example, stopTime 125000
        // and playTime 5000 give 120.0.
        val time = (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).stopTime - findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playTime).toFloat() / 1000
        if (time > 0) {
            // A pause reports "bfsc" for the current aid.
            if (action == "pause") {
                //暂停播放
                pointMatomo(FROMTAG, "video", "bfsc", aid, time)

            } else if (action == "stop") {
                //停止播放
                pointMatomo(FROMTAG, "video", "gksc", tempAid, time)
                pointMatomo(FROMTAG, "video", "bfsc", tempAid, time)
                tempAid = aid
            }
        }
        // This runs after every report that passes the early returns, even when time is not
        // positive.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayTime()
    }

    private fun initCommentList() {
        findViewById<RecyclerView>(R.id.video_menu_comment_list).layoutManager = LinearLayoutManager(mContext)
        mVideoCommetAdapter = CommentListAdapter(this, R.layout.item_video_menu_comment)
        findViewById<RecyclerView>(R.id.video_menu_comment_list).adapter = mVideoCommetAdapter
        // Only the delete and reply views of each row route taps to the child click listener
        // below.
        mVideoCommetAdapter?.addChildClickViewIds(R.id.video_menu_comment_delete, R.id.video_menu_comment_reply)
        mVideoCommetAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.video_menu_comment_delete -> {
                    val item: VideoCommetDataModel? = mVideoCommetAdapter?.getItem(position)
                    // Passes the position along with the comment id, so deleteComment knows which
                    // row the id belongs to.
                    deleteComment(item!!.id, position)
                }
                R.id.video_menu_comment_reply -> {
                    val builder = XPopup.Builder(mContext)
                            .hasShadowBg(false)
                            .autoDismiss(true)
                            .autoOpenSoftInput(true)
                    // A new popup is built for each reply tap and replaces the previous one in
                    // mCommentPopup.
                    mCommentPopup = CommentPopup(mContext)
                    builder.asCustom(mCommentPopup).show()
                    val item: VideoCommetDataModel? = mVideoCommetAdapter?.getItem(position)
                    var targetId: String? = item?.let { it.id }
                    var typeId = "0"
                    // The comment id is passed as both of the first two arguments, with type "0"
                    // and the author's username.
                    mCommentPopup.set(targetId!!, targetId, typeId, item!!.username)
                }
            }
        }
    }

    /**
     * 初始化 更多推荐
     */
    private fun initMoreRecommondVideoList() {
        findViewById<RecyclerView>(R.id.video_menu_relevant_list).layoutManager = LinearLayoutManager(mContext)
        // Each adapter starts with null data, so its list shows nothing until data is put into the
        // adapter.
        moreRecommendedVideoAdapter = object : BaseQuickAdapter<MoreRecommondVideoModel, BaseViewHolder>(R.layout.custom_item,null) {
            override fun convert(helper: BaseViewHolder, item: MoreRecommondVideoModel) {

                //最底部的item 设计效果--无评论时留出底部间距
                val llAll = helper.getView<LinearLayout>(com.demo.common.R.id.ll_all)
                // Only the last row can get extra bottom space. Example: with 5 items, position 4
                // gets 30 when the comment adapter exists and holds 0 items. If that adapter is
                // null, the safe-call chain gives null, null == 0 is false, and the margin stays
                // 0. Every other row is set back to 0, because recycled views keep their old
                // layout params.
                if (helper.position == data.size - 1) {
                    if (mVideoCommetAdapter?.data?.size == 0) {
                        (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 30
                    } else {
                        (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                    }
                } else {
                    (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                }
                helper.setText(R.id.departemnt_item_title, item.title)
                // The raw hits value is passed through covertToK before it is shown.
                helper.setText(R.id.department_on_demand, item.hits.covertToK())
                helper.setText(R.id.department_times, "发布时间：" + item.posttime)
                // The placeholder and the error image are both img_default. The thumbnail shows a
                // rounded default image while the real cover loads.
                Glide.with(mContext).load(item.picurl).apply(RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default))
                    .transform(GlideRoundTransform(mContext))
                    .thumbnail(GlideRoundTransform.loadTransform(mContext, R.mipmap.img_default)).into(helper.getView(R.id.departemnt_item_img))
                //标签类型logo设置
                val labelRes = VideoLabelEnum.findResByLabel(item.label)
                // findResByLabel returns a drawable id, and a value of 0 or less means no badge.
                // Hiding the view in that case keeps a recycled row from showing an old badge.
                if (labelRes > 0) {
                    helper.setVisible(R.id.item_iv_type, true)
                    helper.setImageResource(R.id.item_iv_type, labelRes)
                } else {
                    helper.setVisible(R.id.item_iv_type, false)
                }

                //付费和免费效果分类
                val item_iv_type = helper.getView<ImageView>(R.id.item_iv_type)
                val fl_all = helper.getView<FrameLayout>(com.demo.guide.R.id.fl_all)
                val tv_integral_logo = helper.getView<TextView>(R.id.tv_integral_logo)
                // integral is compared as a string. Only exactly "1" gives the bordered background
                // and shows the integral logo. Any other value, null included, gets the plain
                // background and the logo is hidden. Both branches set both views, so no state
                // carries over from a recycled row.
                if (item.integral == "1") {
                    fl_all.setBackgroundResource(R.drawable.home_vidoe_bg_line)
                    tv_integral_logo.visibility = View.VISIBLE
                } else {
                    fl_all.setBackgroundResource(R.drawable.home_vidoe_bg_none)
                    tv_integral_logo.visibility = View.GONE
                }

            }
        }
        findViewById<RecyclerView>(R.id.video_menu_relevant_list).adapter = moreRecommendedVideoAdapter
        // The handler receives the activity so it can reach the activity's private adapter and
        // fields.
        moreRecommendedVideoAdapter?.setOnItemClickListener { adapter, view, position ->
            //更多推荐的点击
            onMoreRecommendedVideoClick(this, adapter, view, position)
        }
    }

    /**
     * 专家推荐的初始化
     */
    private fun initRecommendExpertList() {
        // A single horizontal row of recommended experts.
        findViewById<RecyclerView>(R.id.mExpertsRecommendedRecyclerView).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        expertRecommendedAdapter = object : BaseQuickAdapter<ZjsModel, BaseViewHolder>(R.layout.adapter_video_experts,null) {
            override fun convert(helper: BaseViewHolder, item: ZjsModel) {
                helper.setText(R.id.experts_title, item.title)
                helper.setText(R.id.tv_job_position, item.smalltitle)
                helper.setText(R.id.experts_desc, item.content)
                Glide.with(mContext).load(item.picurl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.img_default2)
                            .error(R.mipmap.img_default2)
                    ).into(helper.getView(R.id.experts_img))

            }
        }
        findViewById<RecyclerView>(R.id.mExpertsRecommendedRecyclerView).adapter = expertRecommendedAdapter
        // A click passes the clicked recommended expert to pullExpertInfo.
        expertRecommendedAdapter.setOnItemClickListener { adapter, view, position -> onRecommendExpertClick(this@AliVodPlayerActivity, adapter, view, position) }
    }

    /**
     * 全部专家的适配器
     */
    private fun initExpertList() {
        // A two-column grid. It uses the same item layout as the recommended experts but fills the
        // text from description instead of content.
        findViewById<RecyclerView>(R.id.mExpertsRecyclerView).layoutManager = GridLayoutManager(mContext, 2)
        expertAdapter = object : BaseQuickAdapter<VideoExpertModel, BaseViewHolder>(R.layout.adapter_video_experts,null) {
            override fun convert(helper: BaseViewHolder, item: VideoExpertModel) {
                helper.setText(R.id.experts_title, item.title)
                helper.setText(R.id.tv_job_position, item.smalltitle)
                helper.setText(R.id.experts_desc, item.description)
                Glide.with(mContext).load(item.picurl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.img_default2)
                            .error(R.mipmap.img_default2)
                    )
                    .into(helper.getView(R.id.experts_img))
            }
        }
        findViewById<RecyclerView>(R.id.mExpertsRecyclerView).adapter = expertAdapter
        expertAdapter.setOnItemClickListener { adapter, view, position -> onExpertClick(this@AliVodPlayerActivity, adapter, view, position) }
    }

    /**
     * 专家视频的适配器
     */
    private fun initExpertVideoList() {
        // A horizontal row of video covers using the home_grid_item2 layout, with the same rounded
        // image loading as the recommended list.
        findViewById<RecyclerView>(R.id.mExpertVideoRecyclerView).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        expertVideosAdapter = object : BaseQuickAdapter<RelatedinfoModel, BaseViewHolder>(R.layout.home_grid_item2,null) {
            override fun convert(helper: BaseViewHolder, item: RelatedinfoModel) {
                helper.setText(R.id.video_title, item.title)
                Glide.with(mContext).load(item.picurl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.img_default)
                            .error(R.mipmap.img_default)
                    )
                    .transform(GlideRoundTransform(mContext))
                    .thumbnail(
                        GlideRoundTransform.loadTransform(
                            mContext,
                            R.mipmap.img_default
                        )
                    ).into(helper.getView(R.id.video_cover_chart))

                //标签类型logo设置
                val labelRes = VideoLabelEnum.findResByLabel(item.label)
                // Same badge rule as the recommended videos: a resource id of 0 or less hides the
                // badge.
                if (labelRes > 0) {
                    helper.setVisible(R.id.item_iv_type, true)
                    helper.setImageResource(R.id.item_iv_type, labelRes)
                } else {
                    helper.setVisible(R.id.item_iv_type, false)
                }

            }
        }
        findViewById<RecyclerView>(R.id.mExpertVideoRecyclerView).adapter = expertVideosAdapter
        expertVideosAdapter.setOnItemClickListener { adapter, view, position -> onExpertVideoClick(this@AliVodPlayerActivity, adapter, view, position) }
    }

    /**
     * Switches the screen to the tapped expert video. It takes the item's aid, stops and hides the
     * current playback (including any ad overlay), then reloads. videoaId is assigned before the
     * non-null assertion, so an item with a null aid throws after videoaId has changed but before
     * aid does.
     */
    private fun onExpertVideoClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val itemAid = activity.expertVideosAdapter.getItem(i).aid
        activity.videoaId = itemAid
        activity.aid = itemAid!!
        activity.findViewById<LinearLayout>(R.id.expert_layout).visibility = View.GONE
        if (activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo())
            activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mAdView.hideAll()
        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onStop()
        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).hideAll()
        // Must come after aid is set, because reloadData passes aid to pullMoreRecommondVideo and
        // pointMatomo.
        activity.reloadData()
    }

    /**
     * Rebuilds all page content for aid. It clears the text mode on the play and control views and
     * calls closeDispatcher, then fetches the detail, experts, optional recommendations and
     * comments, and records the view.
     */
    private fun reloadData() {
        mainScope.launch {
            analysis_status = 0
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.hindTextMode()
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mControlView.hindTextMode()
            closeDispatcher()
            pullVideoDetail()
            pullExperts()
            //false代表不展示更多视频推荐模块
            val personRecommand = Utils.getIsPersonRecommand()
            // When true, the recommendation header and list are both shown and filled for aid.
            // When false, both are hidden and no request is made.
            if (personRecommand) {
                findViewById<LinearLayout>(R.id.ll_more_recommand).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.video_menu_relevant_list).visibility = View.VISIBLE
                pullMoreRecommondVideo(aid)
            } else {
                findViewById<LinearLayout>(R.id.ll_more_recommand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.video_menu_relevant_list).visibility = View.GONE
            }
            page = 1
            pullComments()
            // Runs on every reload, so switching to an expert video is recorded as a new view of
            // the new aid.
            pointMatomo(FROMTAG, "video", "djym", aid, 0f)
        }
    }

    /**
     * Dispatches on the view id; a null view or an unlisted id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_star -> {// 点赞、取消赞
                // The star's tag holds the flg to send next ("zan" or "cancelZan"); doStar flips
                // it once the request succeeds.
                doStar(findViewById<ImageView>(R.id.iv_star).tag.toString())
            }
            R.id.video_icon_collection_layout -> {
                // 收藏、取消收藏
                val uid = Utils.getUid()
                // An empty uid means no logged-in user, so the login screen opens instead of the
                // request being sent.
                if (uid.isEmpty()) {
                    runActivity(mContext, LoginActivity::class.java)
                } else {
                    doCollection(findViewById<LinearLayout>(R.id.video_icon_collection_layout).tag.toString())
                }
            }
            // 下载
            R.id.img_download, R.id.video_icon_download_layout -> {
                // Download starts only when Utils.fastClick() returns true.
                if (Utils.fastClick()) {
                    startDownloadVideo()
                }
            }
            R.id.video_btn_audio -> {
                // Pauses only if video is playing, but audioPlay is always called.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isPlaying) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
                }
                audioPlay()
            }
            R.id.video_menu_brief_show_all -> {
                //展开
                findViewById<LinearLayout>(R.id.synopsis_layout_web).visibility = View.VISIBLE
            }
            R.id.video_menu_brief_hide_all -> {
                //收起
                findViewById<LinearLayout>(R.id.synopsis_layout_web).visibility = View.GONE
            }
            R.id.video_menu_expert_close-> {
                //收起专家观点
                findViewById<LinearLayout>(R.id.expert_layout).visibility = View.GONE
            }
            //跳转评论所在位置
            R.id.comment_jump_to_bottom -> scrollByDistance(findViewById<LinearLayout>(R.id.video_comment_list).top)
            //发表评论
            R.id.fb_video_comment -> {
                // A fresh popup is built and shown on every tap, and set is called after show with
                // fixed arguments.
                mCommentPopup = CommentPopup(mContext)
                XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .isLightStatusBar(true)
                        .autoOpenSoftInput(true)
                        .asCustom(mCommentPopup)
                        .show()
                mCommentPopup.set("0", "0", "1", "")
            }
        }
    }

    /**
     * NestedScrollView滑动到评论标题位置
     */
    private fun scrollByDistance(dy: Int) {
        // Offset from the scroll view's top to the target, used as both the fling velocity and the
        // scroll amount. For example, a comment-list top of 1200 with nestedScrollViewTop 200
        // gives 1000.
        val distance = dy - nestedScrollViewTop
        //使用fling让列表滑动到指定的位置，pixelsPerSecond:每秒多少像素
        findViewById<NestedScrollView>(R.id.nestedScrollView).fling(distance)
        //使用smoothScrollBy让列表滑动到指定的位置
        findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollBy(0, distance)
    }

    /**
     * 开始下载
     */
    private fun startDownloadVideo() {
        if (!AndPermission.hasPermissions(mContext, Permission.Group.STORAGE)) {
            val permissions = StorageDownloadDialog(this)
            permissionDialog = permissions
            permissions!!.show()
        } else {
            //申请存储权限
            AndPermissionHelper.getInstance().init(this).permission(arrayOf(Permission.Group.STORAGE)).callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    try {
                        // flag=5的不能下载
                        if (mHomeVideoInfo.flag == "5") {
                            val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_item6, null)
                            val Download1 = inflate.findViewById<TextView>(com.telvoto.cloudlibrary.R.id.name)
                            Download1.text = "因版权问题，该视频暂时无法下载～"
                            val dialog1 = Dialog(mContext)
                            val window = dialog1.window
                            if (window != null) {
                                val d = windowManager.defaultDisplay
                                //窗口（Window）指的是一个矩形区域，它是所有View的直接或间接的父容器。每一个Activity和Dialog都会拥有一个Window对象，是Activity和整个View系统交互的接口。
                                window.setBackgroundDrawable(ColorDrawable(0))
                                // Android requires window features to be requested before content
                                // is added; here the call comes before both show() and
                                // setContentView.
                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog1.show()
                                val p = window.attributes  // 获取对话框当前的参数值
                                // For example, on a display 1080 pixels wide the dialog becomes
                                // 980 pixels wide.
                                p!!.width = d.width - 100   // 宽度设置为屏幕宽度减100
                                window.attributes = p
                                window.setContentView(inflate)
                                dialog1.setCancelable(false)
                            }
                            val know = inflate.findViewById<TextView>(R.id.i_understand)
                            // The i_understand button is the only way out, since the dialog is
                            // made non-cancelable.
                            know.setOnClickListener { dialog1.dismiss() }
                        } else
                            enableDownLoad()
                    } catch (e: Exception) {
                        // Any exception in this callback, including reading an uninitialised
                        // mHomeVideoInfo, is only logged, and no dialog or download follows.
                        LogUtil.e("PRETTY_LOGGER", e.message)
                    }
                }
            }).apply()


        }
    }

    /**
     * Flashes the tapped chapter row blue, seeks the player to the chapter's start_time, then
     * restores the row colours. A null or empty start_time skips the seek but still flashes the
     * row.
     */
    private fun onChapterItemClick(activity: AliVodPlayerActivity, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val title = view.findViewById<TextView>(R.id.item_chapter_title)
        val item_tv = view.findViewById<TextView>(R.id.item_chapter_content)
        title.setTextColor(ContextCompat.getColor(activity.mContext, R.color.blue))
        item_tv.setTextColor(ContextCompat.getColor(activity.mContext, R.color.blue))
        val data = adapter.data[i] as VideoAnalysis.Data.AnalysisData.Chapter
        if (data.start_time != null) {
            if (data.start_time!!.isNotEmpty()) {
                val splitTime: List<String?>? = data.start_time?.split(":")
                if (splitTime?.size == 3) {
                    // Converts "HH:MM:SS" to seconds, e.g. "01:02:03" gives 3600 + 120 + 3 = 3723.
                    // Times without exactly three parts are not sought, and a non-numeric part
                    // throws NumberFormatException.
                    val seekTime = splitTime[0]!!.toInt() * 60 * 60 + splitTime[1]!!.toInt() * 60 + splitTime[2]!!.toInt()
                    // seekTo receives milliseconds, so 3723 seconds become 3723000.
                    activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(seekTime.toLong().times(1000).toInt())
                    activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
                }
            }
        }
        // After 300 ms the title and content return to different default colours, whether or not a
        // seek happened.
        view.postDelayed({
            title.setTextColor(ContextCompat.getColor(activity.mContext, R.color.app_Text_color_666))
            item_tv.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black33))
        }, 300)
    }

    @Throws(JSONException::class)
    fun enableDownLoad() {

        // A videopaymoney other than "0" goes straight to getdownLoadRules. When it is "0", only
        // users whose VIP flag is set reach getdownLoadRules, and everyone else gets a toast.
        if (mHomeVideoInfo.videopaymoney != "0") {
            getdownLoadRules()
        } else {
            if (Utils.getVipFlag()) {
                getdownLoadRules()
            } else
                UIToast.showMessage("只有VIP才能下载视频，请先开通")
        }
    }

    /**
     * Sends the like or unlike action for aid. On success it swaps the icon, flips the star's tag,
     * shows a toast and moves the counter by one.
     */
    private fun doStar(flg: String) {
        val params = JSONObject()
        val uid = Utils.getUid()
        params.put("act", "doVideo")
        params.put("uid", uid)
        params.put("aid", aid)
        params.put("flg", flg)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                findViewById<ImageView>(R.id.iv_star).setImageResource(if (flg == "zan") R.mipmap.video_paly3_21 else R.mipmap.video_paly3_05)
                // After a successful "zan" the tag becomes "cancelZan", and after "cancelZan" it
                // becomes "zan", so the next tap sends the opposite action.
                findViewById<ImageView>(R.id.iv_star).tag = if (flg == "cancelZan") "zan" else "cancelZan"
                val showMsg = if (flg == "zan") "点赞成功" else "取消点赞"
                UIToast.showMessage(showMsg)
                // The counter is parsed from the displayed text, e.g. "12" becomes "13" after
                // "zan" and "11" otherwise. Non-numeric text throws NumberFormatException.
                findViewById<TextView>(R.id.tv_star_num).text = if (flg == "zan") (Integer.parseInt(findViewById<TextView>(R.id.tv_star_num).text.toString()) + 1).toString() else (Integer.parseInt(findViewById<TextView>(R.id.tv_star_num).text.toString()) - 1).toString()
            }
        })
    }

    /**
     * Asks the server to start AI analysis of aid. Only when the response has data.status equal to
     * "1" does it hide the start button, show the analysis panel with the robot icon and text, and
     * call startDispatcher. Any other status or missing key leaves the screen unchanged.
     */
    private fun doAiAnalysis() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "doAiAnalysisStart")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val jsonObjectData = JSONObject(result)
                if (jsonObjectData.has("data")) {
                    val jsonObjectsData = jsonObjectData.getJSONObject("data")
                    if (jsonObjectsData.has("status")) {
                        val status = jsonObjectsData.getString("status")
                        if (status == "1") {
                            findViewById<ImageView>(R.id.tv_ai_video_analysis_btn).visibility = View.GONE
                            findViewById<ConstraintLayout>(R.id.layout_analysis).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.icon_ai_video_analysis).setImageResource(R.mipmap.icon_video_analyse_robot)
                            findViewById<TextView>(R.id.tv_ai_video_analysis_result).text = resources.getString(R.string.video_analyse_text)
                            // Paired with the closeDispatcher call at the start of reloadData,
                            // which runs again whenever a new video is loaded.
                            startDispatcher()
                        }
                    }
                }
            }
        })
    }

    /**
     * 视频用户评价
     *
     * @param evaluate_type 1点赞 2差评
     */
    private fun videoFeedback(evaluate_type: Int) {
        // The "act" field selects the server action, and uid and aid identify the user and the
        // video.
        val json = JSONObject()
        json.put("act", "saveUserFeedback")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("evaluate_type", evaluate_type)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The icons change only after the request succeeds, and they are set as a pair:
                // evaluate_type 2, for example, gives zan default and trample pressed.
                findViewById<ImageView>(R.id.tv_ai_video_zan).setImageResource(if (evaluate_type == 1) R.mipmap.icon_video_zan_pressed else R.mipmap.icon_video_zan_default)
                findViewById<ImageView>(R.id.tv_ai_video_trample).setImageResource(if (evaluate_type == 2) R.mipmap.icon_video_trample_pressed else R.mipmap.icon_video_trample_default)
            }
        })
    }

    /**
     * 视频收藏
     *
     * @param flag cancelCollection取消收藏 collection 收藏
     */
    private fun doCollection(flag: String) {
        val json = JSONObject()
        json.put("act", "doVideo")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("flg", flag)
        LogUtil.e("=====doCollection=====", json.toString())
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(json: String) {
                // On success the icon shows the new state, and the layout tag is flipped to the
                // opposite flag. After "collection" the tag holds "cancelCollection"; after
                // "cancelCollection" it holds "collection".
                findViewById<ImageView>(R.id.video_icon_collection_img).setImageResource(if (flag == "collection") R.mipmap.video_paly3_20 else R.mipmap.video_paly3_07)
                findViewById<LinearLayout>(R.id.video_icon_collection_layout).tag = if (flag == "collection") "cancelCollection" else "collection"

                UIToast.showMessage(if (flag == "collection") "收藏成功" else "取消收藏")

                // Collection state is mirrored to the audio service as "1" or "0". If getBind()
                // returns null, the update is skipped.
                AudioServiceManager.getBind()?.updateData(if (flag == "collection") "1" else "0", mHomeVideoInfo.aid)
            }
        })
    }

    fun pullVideoDetail() {
        //{"act":"getVideoInfo", "uid":"216", "aid":"2"}
        val json = JSONObject()
        json.put("act", "getVideoInfo")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPP,
            json.toString(), object : CommonStringCallback() {
                override fun onSuccess(json: String) {
                    // A new Moshi instance with Kotlin reflection support is built on each
                    // response, and only the "data" object is decoded. The !! throws if the
                    // adapter yields null.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<HomeVideoInfo> = moshi.adapter(HomeVideoInfo::class.java)
                    mHomeVideoInfo = jsonAdapter.fromJson(JSONObject(json).getJSONObject("data").toString())!!
                    // A non-empty coursevideourl means a paid course. The URL gets the uid,
                    // Base64-encoded twice, appended, it opens in ActivityWebActivity, and this
                    // activity is finished.
                    if (mHomeVideoInfo.coursevideourl.length > 0) {
                        //付费课程
                        val bundle = Bundle()
                        bundle.putString("url", mHomeVideoInfo.coursevideourl + Base64utils.getBase64(
                            Base64utils.getBase64(
                                Utils.getUid()
                            )
                        ))
                        runActivity(mContext, ActivityWebActivity::class.java, bundle)
                        finish()
                    }
                    // A broadcast_time of "1" becomes a trySeeTime of "-1"; any other value is
                    // copied as is, so "300" stays "300".
                    mHomeVideoInfo.trySeeTime = if (mHomeVideoInfo.broadcast_time == "1") "-1" else mHomeVideoInfo.broadcast_time

                    // The player is initialized before updateUI, and both use the freshly assigned
                    // mHomeVideoInfo.
                    initAliyunPlayerView()

                    updateUI()

                    // Sends the server's collectionflg to the audio service so it starts in sync
                    // with this video.
                    AudioServiceManager.getBind()?.updateData(mHomeVideoInfo.collectionflg, mHomeVideoInfo.aid)

                    findViewById<FrameLayout>(R.id.fl_all).visibility = View.VISIBLE
                    // The talk section is set up only when ywg_info is present.
                    if (mHomeVideoInfo.ywg_info != null) {
                        initTalk(mHomeVideoInfo.ywg_info!!)
                    }
                    // 获取ai解析按钮状态
                    val isShow = mHomeVideoInfo.is_show_ai_analysis_btn
                    // Only the value 1 shows the AI area. The launch requires taskScope to have
                    // been initialized before this callback fires.
                    if (isShow == 1) {
                        findViewById<ConstraintLayout>(R.id.ai_video_analysis_layout).visibility = View.VISIBLE
                        taskScope.launch {
                            awaitVideoAnalysis(this@AliVodPlayerActivity)
                        }
                    } else {
                        findViewById<ConstraintLayout>(R.id.ai_video_analysis_layout).visibility = View.GONE
                    }

                    // Restores the like/dislike icons from the server; any value other than 1 or
                    // 2, such as 0, shows both as default.
                    when (mHomeVideoInfo.evaluate_type) {
                        1 -> {
                            //已点赞
                            findViewById<ImageView>(R.id.tv_ai_video_zan).setImageResource(R.mipmap.icon_video_zan_pressed)
                            findViewById<ImageView>(R.id.tv_ai_video_trample).setImageResource(R.mipmap.icon_video_trample_default)
                        }
                        2 -> {//已差评
                            findViewById<ImageView>(R.id.tv_ai_video_zan).setImageResource(R.mipmap.icon_video_zan_default)
                            findViewById<ImageView>(R.id.tv_ai_video_trample).setImageResource(R.mipmap.icon_video_trample_pressed)
                        }
                        else -> {
                            findViewById<ImageView>(R.id.tv_ai_video_zan).setImageResource(R.mipmap.icon_video_zan_default)
                            findViewById<ImageView>(R.id.tv_ai_video_trample).setImageResource(R.mipmap.icon_video_trample_default)
                        }
                    }
                    // A null or non-positive timer_single_time leaves timeSpace unchanged. With
                    // the initial 0, startDispatcher then never schedules anything.
                    if (mHomeVideoInfo.timer_single_time != null && mHomeVideoInfo.timer_single_time!! > 0) {
                        timeSpace = mHomeVideoInfo.timer_single_time!!
                    }
                }

                // On failure none of the setup in onSuccess runs, and a toast tells the user that
                // loading failed.
                override fun onError(response: Response<String?>?) {
                    UIToast.showMessage("视频加载失败，请稍后重试")
                }
            })
    }

    /**
     * 检查视频解析状态
     *
     */
    fun videoAnalysisStatus() {
        val json = JSONObject()
        json.put("act", "checkVideoAnalysisStatus")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPPTP,
            json.toString(), object : CommonStringCallback() {
                override fun onSuccess(json: String?) {
                    if (!json.isNullOrEmpty()) {
                        // Parsed with fastjson into VideoAnalysis; the !! on analysis_status
                        // throws if data or the status is missing.
                        val analysis = JSON.parseObject(json, VideoAnalysis::class.java)
                        analysis_status = analysis.data?.analysis_status!!
                        val analysisData: AnalysisData? = analysis.data?.analysis_data
                        when (analysis_status) {
                            1 -> {//解析成功
                                // On success the status banner and the analyse button are both
                                // hidden; the summary, chapters and AI results take their place.
                                findViewById<ConstraintLayout>(R.id.layout_analysis).visibility = View.GONE
                                findViewById<ImageView>(R.id.tv_ai_video_analysis_btn).visibility = View.GONE

                                if (analysisData != null) {
                                    if (!analysisData.summary.isNullOrEmpty()) {
                                        findViewById<ConstraintLayout>(R.id.layout_summary).visibility = View.VISIBLE
                                        val summary = analysisData.summary!!
                                        findViewById<TextView>(R.id.tv_summary_content).text = summary
                                    }
                                    if (!analysisData.chapter_data.isNullOrEmpty()) {
                                        findViewById<ConstraintLayout>(R.id.layout_chapter).visibility = View.VISIBLE
                                        chapterAdapter.setList(analysisData.chapter_data!!)
                                    }
                                    val ai_analysis_data = analysisData.ai_analysis_data
                                    val isShowAiAnalysis = analysisData.is_show_ai_analysis
                                    // Any value other than 1, including null, hides the analysis
                                    // view and stops the polling timer.
                                    if (isShowAiAnalysis != 1) {
                                        findViewById<ConstraintLayout>(R.id.layout_analysis_view).visibility = View.GONE
                                        closeDispatcher()
                                    } else {
                                        // With results present, the first entry is marked check =
                                        // 1 so it starts selected, and its result is rendered as
                                        // HTML in the content view.
                                        if (ai_analysis_data?.isNotEmpty() == true) {
                                            findViewById<ConstraintLayout>(R.id.layout_analysis_view).visibility = View.VISIBLE
                                            analysisList.clear()
                                            val analysis = ai_analysis_data[0]
                                            analysis.check = 1
                                            analysisList.addAll(ai_analysis_data)
                                            tagAdapter?.notifyDataChanged()
                                            val content = analysis.result.toString()
                                            // API 24 and above use the overload that takes flags;
                                            // older versions use the single-argument form.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                findViewById<TextView>(R.id.tv_analysis_content).text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                                            } else {
                                                @Suppress("DEPRECATION")
                                                findViewById<TextView>(R.id.tv_analysis_content).text = Html.fromHtml(content)
                                            }
                                            findViewById<ImageView>(R.id.video_close_btn).visibility = View.VISIBLE
                                        } else {
                                            //启动定时器
                                            startDispatcher()
                                            findViewById<ConstraintLayout>(R.id.layout_analysis_view).visibility = View.GONE
                                        }
                                    }
                                }
                                // Text mode is switched on for every status 1 response, even when
                                // analysisData is null.
                                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTextMode(true)
                            }

                            // While analysis is in progress the robot icon and text are shown, and
                            // polling starts if it is not already running.
                            2 -> {//解析中
                                findViewById<ConstraintLayout>(R.id.layout_analysis).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.icon_ai_video_analysis).setImageResource(R.mipmap.icon_video_analyse_robot)
                                findViewById<TextView>(R.id.tv_ai_video_analysis_result).text = resources.getText(R.string.video_analyse_text)
                                findViewById<ImageView>(R.id.tv_ai_video_analysis_btn).visibility = View.GONE
                                //启动定时器
                                startDispatcher()
                            }

                            // On failure the error banner is shown, and this branch starts no
                            // timer.
                            3 -> {//解析失败
                                findViewById<ConstraintLayout>(R.id.layout_analysis).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.icon_ai_video_analysis).setImageResource(R.mipmap.icon_video_error)
                                findViewById<TextView>(R.id.tv_ai_video_analysis_result).text = resources.getText(R.string.video_analyse_error)
                                findViewById<ImageView>(R.id.tv_ai_video_analysis_btn).visibility = View.GONE
                            }

                            else -> {//无数据
                                findViewById<ImageView>(R.id.tv_ai_video_analysis_btn).visibility = View.VISIBLE
                                findViewById<ConstraintLayout>(R.id.layout_analysis).visibility = View.GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * At most one executor is created, and only when timeSpace is positive. With timeSpace = 5,
     * the first run comes after 5 seconds and each later run 5 seconds after the previous one
     * ends. Each run only launches a coroutine on asyncScope, so the gap stays close to 5 seconds.
     */
    private fun startDispatcher() {
        if (dispatcherTimer == null && timeSpace > 0) {
            dispatcherTimer = Executors.newScheduledThreadPool(1)
            dispatcherTimer?.scheduleWithFixedDelay(Runnable {
                // The runnable runs on the pool thread, and launch hands the actual work to
                // asyncScope, whose context decides the thread dispatchVideoAnalysis uses.
                asyncScope.launch {
                    dispatchVideoAnalysis()
                }
            }, timeSpace, timeSpace, TimeUnit.SECONDS)
        }
    }

    /**
     * 专家信息
     */
    fun pullExperts() {
        val params = JSONObject()
        params.put("act", "getVideoExpert")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)

        // onError is empty, so a failed request leaves the expert section as it was.
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    // The "data" object is turned back into a string and parsed by Moshi into
                    // VideoExpertListModel, whose own data list feeds the expert adapter.
                    val videoExpertListModel: VideoExpertListModel = MoshiHelper.getInstance()
                        .convertObj(
                            VideoExpertListModel::class.java,
                            JSONObject(result).getJSONObject("data").toString()
                        )
                    expertAdapter.setList(videoExpertListModel.data)
                    // The section stays visible only when at least one expert came back; an empty
                    // list sets it to GONE.
                    findViewById<LinearLayout>(R.id.ll_video_Expert).visibility = if(expertAdapter.data.size>0) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    // A reply with no "data" object or with malformed JSON ends up here, and the
                    // section keeps its previous state.
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<String>?) {}
        })
    }

    /**
     * 专家信息
     */
    private fun pullExpertInfo(eid: String) {
        val params = JSONObject()
        params.put("act", "getExpertOnly")
        // The expert id eid goes in the "aid" field, and only the first page is requested.
        params.put("aid", eid)
        params.put("page", 1)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("===pullExpertInfo===", result)
                // KotlinJsonAdapterFactory lets Moshi fill Kotlin classes by reflection; a new
                // Moshi is built for every reply.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val videoExpertDetailModel: VideoExpertDetailModel? = moshi.adapter(VideoExpertDetailModel::class.java)
                    .fromJson(JSONObject(result).getJSONObject("data").toString())
                findViewById<LinearLayout>(R.id.expert_layout).visibility = View.VISIBLE
                videoExpertDetailModel?.let {
                    findViewById<TextView>(R.id.expert_name).text = it.title
                    findViewById<TextView>(R.id.video_expert_Title).text = it.title
                    findViewById<TextView>(R.id.video_hospital_expert).text = it.hosks
                    // Glide shows img_default2 while the portrait loads and also when loading
                    // fails.
                    Glide.with(mContext)
                        .load(it.picurl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.img_default2)
                                .error(R.mipmap.img_default2)
                        )
                        .into(findViewById<CustomImageView>(R.id.video_expert_img))
                    // The expert's content is HTML, so it is converted to styled text before
                    // display.
                    findViewById<TextView>(R.id.video_expert_cont).text =
                        Html.fromHtml(it.content)
                    LogUtil.e("===pullExpertInfo===exp", "${it.relatedinfo.size} ---->  ${ it.relatedinfo }")
                    expertVideosAdapter.setList(it.relatedinfo)
                    // Each list decides its own RecyclerView's visibility, so an expert with no
                    // related videos still shows the recommended experts.
                    findViewById<RecyclerView>(R.id.mExpertVideoRecyclerView).visibility = if(expertVideosAdapter.itemCount==0) View.GONE else View.VISIBLE

                    expertRecommendedAdapter.setList(it.zjs)
                    findViewById<RecyclerView>(R.id.mExpertsRecommendedRecyclerView).visibility = if(expertRecommendedAdapter.itemCount==0) View.GONE else View.VISIBLE

                }
            }

            override fun onError(response: Response<String>?) {}
        })
    }

    /**
     * 更多推荐
     */
    fun pullMoreRecommondVideo(classId: String = "") {
        val params = JSONObject()
        params.put("act", "secvideoRelevant")
        params.put("aid", aid)
        params.put("aid", classId)
        params.put("page", 1)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {

                LogUtil.e("===pullMoreRecommondVideo===", result)
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                moreRecommondVideoModels.clear()
                val jsonArray: JSONArray =
                    JSONObject(result).getJSONArray("data")
                // Each array element is parsed on its own; an empty array runs the loop zero times
                // and leaves the buffer empty.
                for (i in 0..jsonArray.length()-1){
                    val moreRecommondVideoModel = moshi.adapter(MoreRecommondVideoModel::class.java)
                        .fromJson(jsonArray.getJSONObject(i).toString())
                    moreRecommondVideoModels.add(moreRecommondVideoModel!!)
                }
                // While this adapter is still null, the parsed list is kept in
                // moreRecommondVideoModels but not displayed.
                if(moreRecommendedVideoAdapter != null) {
                    moreRecommendedVideoAdapter!!.setList(moreRecommondVideoModels)
                    findViewById<LinearLayout>(R.id.ll_more_recommand).visibility =
                        if (moreRecommendedVideoAdapter!!.data.size > 0) View.VISIBLE else View.GONE

                }
            }

            override fun onError(response: Response<String>?) {}
        })
    }

    private fun getdownLoadRules() {
        val params = JSONObject()
        params.put("act", "doVideo")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        params.put("flg", "down")

        OkGoUtils.post(
            Urls.CCMTVAPP,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // The options come from mHomeVideoInfo.smvpurl and not from the reply, in the
                    // order standard, smooth, high; for example, with only sdFile and
                    // hdefinitionFile set, the list holds two entries.
                    val list = arrayListOf<DefinitionModel>()
                    //标清
                    if (!mHomeVideoInfo.smvpurl?.SDFile.isNullOrBlank()) {
                        list.add(DefinitionModel("标清", mHomeVideoInfo.smvpurl!!.SDFile))
                    }
                    //流畅
                    if (!mHomeVideoInfo.smvpurl?.fluentFile.isNullOrBlank()) {
                        list.add(DefinitionModel("流畅", mHomeVideoInfo.smvpurl!!.fluentFile))
                    }
                    //高清
                    if (!mHomeVideoInfo.smvpurl?.hdefinitionFile.isNullOrBlank()) {
                        list.add(
                            DefinitionModel(
                                "高清",
                                mHomeVideoInfo.smvpurl!!.hdefinitionFile
                            )
                        )
                    }
                    // The popup is stored in mBottomPopup through also while it is built, so
                    // set(list) can reach it once show() has been called.
                    XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .autoDismiss(true)
                        .asCustom(BottomPopup(mContext).also {
                            mBottomPopup = it
                        })
                        .show()
                    mBottomPopup.set(list)
                }
            }
        )
    }

    /**
     *判断用户状态
     *
     */
    private fun checkUserIsComplete() {
        val uid = Utils.getUid()
        // An empty uid starts the player at once, without any server check.
        if (uid.isEmpty()) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).startWatch()
            playVideo()
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("act", "isPerfectdata")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The "realname" flag sits two "data" levels deep: "0" plays the video, while "1"
                // and "2" show the play icon and pick different popups.
                when (JSONObject(result).getJSONObject("data").getJSONObject("data").getString("realname")) {
                    "0" -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).startWatch()
                        playVideo()
                        // Returning here skips the popup block below, so a "0" reply never shows a
                        // dialog.
                        return
                    }
                    "1" -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(
                            true
                        )
                        centerPopupView = VerifyCompleteDialog(this@AliVodPlayerActivity, mContext)
                    }
                    "2" -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(
                            true
                        )
                        centerPopupView = VerifyRealnameDialog(this@AliVodPlayerActivity, mContext)
                    }
                    else -> {
                    }
                }
                // The popup closes on back press or an outside tap and is shown over a dimmed
                // background.
                if (centerPopupView != null) {
                    XPopup.Builder(this@AliVodPlayerActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(true)
                        .asCustom(centerPopupView)
                        .show()
                }
            }
        })
    }

    /***
     * 拉取评论
     **/
    fun pullComments(limit: String = "") {
        // This clears a no-more-data state left by an earlier short page, so load-more works again
        // after a reload.
        findViewById<SmartRefreshLayout>(R.id.refresh).resetNoMoreData()
        val json = JSONObject()
        json.put("act", "getRecommentList")
        json.put("aid", aid)
        json.put("uid", Utils.getUid())
        json.put("page", page)
        json.put("limit", limit)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                // Only the "data" object of the reply is parsed. A reply without "data" throws
                // inside onSuccess.
                val videoCommetsModel: VideoCommetsModel? = MoshiHelper.getInstance().convert<VideoCommetsModel>(
                    1
                    ,VideoCommetsModel::class.java
                    ,JSONObject(result).getJSONObject("data").toString())
                videoCommetsModel?.let {
                    // count arrives as a string. When it equals "0", the list and its divider are
                    // hidden.
                    if (it.count == "0"){
                        findViewById<LinearLayout>(R.id.video_comment_list).visibility = View.GONE;
                        findViewById<View>(R.id.line).visibility = View.GONE;
                    }else{
                        findViewById<LinearLayout>(R.id.video_comment_list).visibility = View.VISIBLE;
                        findViewById<View>(R.id.line).visibility = View.VISIBLE;
                    }
                    findViewById<TextView>(R.id.qbcomment).text = "留言（${it.count}）"
                    findViewById<TextView>(R.id.comment_num).text = it.count
                    // count.toInt() throws if count is not numeric.
                    findViewById<TextView>(R.id.comment_num).visibility =
                        if (it.count.toInt() > 0) View.VISIBLE else View.GONE
                    if (page == 1) {
                        videoCommetDataModels.clear()
                        videoCommetDataModels.addAll(it.data)
                        mVideoCommetAdapter?.setList(videoCommetDataModels)
                    } else {
                        mVideoCommetAdapter?.addData(it.data)
                    }

                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items ends loading. With exactly 10 items, load-more stays on, and an empty
                    // next page then ends it.
                    if (it.data.size < 10) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                    } else findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()

                }

            }

            // Errors are ignored, so the list and the counts keep their previous state.
            override fun onError(response: com.lzy.okgo.model.Response<String>) {}
        })
    }

    /***
     * 拉取子评论
     **/
    fun pullAllReplyComments(
        commentId: String = "",
        mAdater: BaseQuickAdapter<ChildrenModel, BaseViewHolder>,
        holder: BaseViewHolder
    ) {
        // This asks for a parent comment together with its children. The reply goes to
        // PullReplyCommentsCallback, which fills the reply adapter.
        val json = JSONObject()
        json.put("act", "getFatherAndChilds")
        json.put("uid", Utils.getUid())
        json.put("id", commentId)
        json.put("aid", aid)
        OkGoUtils.post(
            Urls.CCMTVAPP,
            json.toString(),
            PullReplyCommentsCallback(mAdater)
        )
    }

    /***
     * 删除评论
     **/
    private fun deleteComment(commentId: String = "", position: Int) {
        val json = JSONObject()
        json.put("act", "delFatherAndChilds")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("id", commentId) //评论主键id
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("===deleteComment===", result)
                // The server's errorMessage is shown whatever it says, and the row is then
                // removed.
                val json = JSONObject(result)
                UIToast.showMessage(json.getString("errorMessage"));
                // The row is removed by the position captured when deletion was requested.
                mVideoCommetAdapter?.remove(position);
                // The count is read back from the badge text instead of a field. For example, "3"
                // becomes badge "2" and header "留言（2）". At "1", both views hide. At "0", nothing
                // changes.
                val numm = findViewById<TextView>(R.id.comment_num).text.toString().toInt()
                if (numm > 0) {
                    findViewById<TextView>(R.id.comment_num).text = (numm.toInt() - 1).toString();
                    findViewById<TextView>(R.id.qbcomment).text = "留言（${numm.toInt() - 1}）"
                    findViewById<TextView>(R.id.comment_num).visibility = if (numm - 1 > 0) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.qbcomment).visibility = if (numm - 1 > 0) View.VISIBLE else View.GONE

                }
            }
        })
    }

    /***
     * 提交评论
     **/
    private fun addComment(
        master_pid: String,
        slave_pid: String,
        content: String,
        type: String
    ) {
        // A user who is not logged in is sent to LoginActivity, and nothing is posted.
        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            runActivity(mContext, LoginActivity::class.java)
            return
        }
        val json = JSONObject()
        json.put("act", "addRecomment")
        json.put("uid", Utils.getUid())
        json.put("username", Utils.getAccount())
        json.put("aid", aid)
        json.put("master_pid", master_pid) //父评论id
        json.put("slave_pid", slave_pid) //子评论id
        json.put("content", content) //评论内容
        // type decides how the reply is handled below. Only "1" adds the comment to the top-level
        // list locally.
        json.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("===addComment===", result)
                mCommentPopup.hide()
                UIToast.showMessage("  评论成功");
                // Posts of 20 or more characters also call recordUserOperationLink with these fixed arguments.
                if(content.length>=20)recordUserOperationLink("3","go_post_comment,submit_comment");
                val json = JSONObject(result)
                UIToast.showMessage(json.getString("errorMessage"));
                // The new comment comes back as the first element of the "data" array.
                val jsonObject = json.getJSONArray("data")
                // A type "1" post with a non-empty array is inserted at index 0. Any other case
                // resets to page 1 and reloads the whole list.
                if (jsonObject.length() > 0 && type == "1") {
                    findViewById<LinearLayout>(R.id.video_comment_list).visibility = View.VISIBLE;
                    mVideoCommetAdapter?.addData(
                        0,
                        VideoCommetDataModel().convert(jsonObject.getJSONObject(0))
                    )
                    // The badge goes up by parsing its own current text, so that text must stay
                    // numeric.
                    findViewById<TextView>(R.id.comment_num).text = (findViewById<TextView>(R.id.comment_num).text.toString().toInt() + 1).toString();
                    // The label and the full-width brackets are stripped to recover the number.
                    // For example, "留言（5）" becomes "5" and is rewritten as "留言（6）".
                    val qbcommentTxt = findViewById<TextView>(R.id.qbcomment).text.toString()
                        .replace(
                            "留言",
                            "",
                            false
                        )
                        .replace("（", "", false)
                        .replace("）", "", false)
                    findViewById<TextView>(R.id.qbcomment).text =
                        "留言（${qbcommentTxt.toInt() + 1}）"
                    // The list scrolls to the top, where the new comment was inserted.
                    findViewById<RecyclerView>(R.id.video_menu_comment_list).smoothScrollToPosition(0)
                    findViewById<TextView>(R.id.comment_num).visibility = if (findViewById<TextView>(R.id.comment_num).text.toString().toInt() > 0) {
                        View.VISIBLE
                    } else View.GONE
                } else {
                    page = 1
                    pullComments()
                }

            }
        })
    }

    /**
     * Below API 23 this does nothing. Without the overlay permission, it shows the explanation
     * dialog. With it, playback is started through a new or an existing service binding.
     */
    fun checkOverFloatPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                openFloatViewPermission()
            } else {
                // A null bind means no live binding exists. bindService with BIND_AUTO_CREATE
                // creates the service, and onServiceConnected then sets the resource and starts
                // playback.
                if (AudioServiceManager.getBind() == null) {
                    val intent = Intent(mContext, MusicService::class.java)
                    mContext.bindService(intent, mConnection, BIND_AUTO_CREATE)
                } else {
                    // An existing binder is reused directly, so the service is not bound a second
                    // time.
                    AudioServiceManager.getBind()?.let {
                        it.setResource(mHomeVideoInfo)
                        it.start()
                    }
                }
            }
        }

    }

    /**
     * 打开设置悬浮窗权限
     */
    private fun openFloatViewPermission() {
        val mCustomDialog = PermissionTipsDialog.Builder().init(mContext)
            .addTitle("权限申请")
            .addContent("在设置-应用-权限中开启悬浮窗权限，以正常使用")
            .addConfirm("设置")
            .builder()
        // Back and outside touches are blocked, so the dialog closes only through its click
        // listener.
        mCustomDialog.setCanceledOnTouchOutside(false)
        mCustomDialog.setCancelable(false)
        // Code 124 closes the dialog and opens the settings screen. Any other code only closes it.
        mCustomDialog.setClickListener { code ->
            if (code == 124) {
                mCustomDialog.dismiss()
                getOverlayPermission()
            } else {
                mCustomDialog.dismiss()
            }
        }
        // This guard avoids calling show on a dialog that is already visible.
        if (!mCustomDialog.isShowing())
            mCustomDialog.show()
    }

    /**
     * 申请悬浮窗权限
     */
    private fun getOverlayPermission() {
        // The default intent opens this package's overlay-permission page.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        var brand = Build.MODEL
        // When Build.MODEL equals "STF-AL10", the action changes to the general application
        // settings screen and no package URI is attached.
        if (!TextUtils.isEmpty(brand) && brand == "STF-AL10") {
            intent.action = "android.settings.APPLICATION_SETTINGS"
        } else {
            intent.data = Uri.parse("package:$packageName")
        }
        // The result comes back tagged with REQUEST_CODE_FLOATVIEW_PERMISSION.
        startActivityForResult(intent, REQUEST_CODE_FLOATVIEW_PERMISSION)
    }

    /**
     * Asks the server whether the current user may play aid; the loading callback reports success
     * or failure, and only the failure path decides which overlay appears.
     */
    fun audioPlay() {
        val params = JSONObject()
        params.put("act", "videoPlay")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        val url = Urls.CCMTVAPP
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            // A successful check leads straight to checkOverFloatPermission; the response body is
            // not read.
            override fun onSuccess(json: String?) {

                checkOverFloatPermission()
            }

            override fun onError(response: Response<String>?) {
                val msg = response?.exception?.message
                // The error message is parsed as a JSON object carrying a numeric status and an
                // errorMessage text; a missing message or text that is not valid JSON ends the
                // handler without any overlay or toast.
                val object1 = try {
                    JSONObject(msg)
                } catch (e: Exception) {
                    return
                }
                val code = object1.getInt("status")
                when (code) {
                    // Status 5: the membership view states the points this play costs and the
                    // user's balance, e.g. money 10 and userMoney 25 produce a prompt deducting 10
                    // of the remaining 25 points.
                    5 -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setText("本次收听需要扣除" + mHomeVideoInfo.money + "积分，您剩余" + mHomeVideoInfo.userMoney + "积分。")
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.switchView(false)
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.show()
                        // Each membership choice is wired here: opening membership returns through
                        // request code 1, buying points leaves this screen, GOON retries through
                        // getIntegraldDeductionRulest and BACK goes back.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setOnVipClickListener { type ->
                            when (type) {
                                MembershipView.TYPE.OPENVIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), 1)
                                MembershipView.TYPE.BUYSHIP -> {
                                    startActivity(Intent(mContext, Get_Integral::class.java))
                                    // Finishing after launching the points screen means leaving
                                    // that screen does not return to this player.
                                    finish()
                                }
                                MembershipView.TYPE.GOON -> getIntegraldDeductionRulest()
                                MembershipView.TYPE.BACK -> onBackPressed()
                            }
                        }
                    }
                    // Status 6: the video still plays, but in trial mode with the buy overlay
                    // configured instead of being blocked.
                    6 -> {
                        // A trial time of "-1" is replaced with "60" before parsing, so
                        // showTrailersView receives 60 rather than -1; any other non-numeric text
                        // makes parseInt throw NumberFormatException.
                        if (mHomeVideoInfo.trySeeTime == "-1") {
                            mHomeVideoInfo.trySeeTime = "60"
                        }
                        // 收费视频 试看状态
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(Integer.parseInt(mHomeVideoInfo.trySeeTime), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO)
                        //继续上次开放视频播放
                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                            // The ad check keeps the seek from being applied while an ad clip is
                            // the current video.
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                        }
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                        calWatchTime()
                        LogUtil.e("=====","收费视频  观看 , 试看时长："+mHomeVideoInfo.trySeeTime)
                        // The buy overlay receives the regular price, the member price as text and
                        // the discount; the ISVIP and NOTVIP choices below send the matching price
                        // to PaymentActivity.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setMoney(mHomeVideoInfo.videopaymoney, mHomeVideoInfo.vipPayMoney.toString(), mHomeVideoInfo.vipDiscount)
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnBuyClickListener { type ->
                            when (type) {
                                BuyView.TYPE.ISVIP -> {
                                    val intent = Intent(mContext, PaymentActivity::class.java)
                                    intent.putExtra("subject", mHomeVideoInfo.subject)
                                    // Concatenating with an empty string turns vipPayMoney into a
                                    // String extra, whereas the NOTVIP branch passes videopaymoney
                                    // as it is.
                                    intent.putExtra("money", "" + mHomeVideoInfo.vipPayMoney)
                                    intent.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                    intent.putExtra("payfor", "VideoFive")
                                    intent.putExtra("aid", mHomeVideoInfo.aid)
                                    // Payment and membership screens all use request code 1, so a
                                    // returning result cannot be told apart by its code alone.
                                    startActivityForResult(intent, 1)
                                }
                                BuyView.TYPE.NOTVIP -> {
                                    val intent2 = Intent(mContext, PaymentActivity::class.java)
                                    intent2.putExtra("subject", mHomeVideoInfo.subject)
                                    intent2.putExtra("money", mHomeVideoInfo.videopaymoney)
                                    intent2.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                    intent2.putExtra("payfor", "VideoFive")
                                    intent2.putExtra("aid", mHomeVideoInfo.aid)
                                    startActivityForResult(intent2, 1)
                                }
                                BuyView.TYPE.SHARE -> shareVideo()
                                BuyView.TYPE.BACK -> onBackPressed()
                            }
                        }
                    }
                    else ->

                        UIToast.showMessage(object1.getString("errorMessage"))
                }
            }
        })
    }

    /**
     * Repeats the videoPlay request after the user chooses to spend points; success removes the
     * trial overlay and starts playback, and failures map status 7, 6 and 5 to the VIP, trial and
     * low-balance prompts.
     */
    fun getIntegraldDeductionRulest() {
        val params = JSONObject()
        params.put("act", "videoPlay")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        val url = Urls.CCMTVAPP
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(json: String) {

                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
                // Once the check succeeds, the trial time stored in the player is reset to -1
                // before seeking and starting.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
                if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                }
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                calWatchTime()
            }

            override fun onError(response: Response<String>?) {
                val msg = response?.exception?.message
                // An error without a message, or with text that is not JSON, is dropped here with
                // no overlay or toast.
                if (!msg.isNullOrEmpty()) {
                    val object1 = try { JSONObject(msg) } catch (e: Exception) { return }
                    val code = object1.getInt("status")
                    when (code) {
                        // Status 7 shows the VIP overlay, whose only choices are opening
                        // membership through request code 1 or going back.
                        7 -> {

                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mVipView.show()
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnVipClickListener { type ->
                                when (type) {
                                    VipView.TYPE.OPENVIP ->
                                        startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), 1)
                                    VipView.TYPE.BACK -> onBackPressed()
                                }
                            }
                        }
                        // Status 6 repeats the trial setup from audioPlay, except that vipPayMoney
                        // is passed to setMoney without a toString conversion.
                        6 -> {

                            if (mHomeVideoInfo.trySeeTime == "-1") {
                                mHomeVideoInfo.trySeeTime = "60"
                            }
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(Integer.parseInt(mHomeVideoInfo.trySeeTime), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO)
                            //继续上次开放视频播放
                            if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                            }
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                            calWatchTime()
                            LogUtil.e("=====","收费视频  观看 , 试看时长："+mHomeVideoInfo.trySeeTime)
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setMoney(mHomeVideoInfo.videopaymoney, mHomeVideoInfo.vipPayMoney, mHomeVideoInfo.vipDiscount)
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnBuyClickListener { type ->
                                when (type) {
                                    BuyView.TYPE.ISVIP -> {
                                        val intent = Intent(mContext, PaymentActivity::class.java)
                                        intent.putExtra("subject", mHomeVideoInfo.subject)
                                        intent.putExtra("money", "" + mHomeVideoInfo.vipPayMoney)
                                        intent.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                        intent.putExtra("payfor", "VideoFive")
                                        intent.putExtra("aid", mHomeVideoInfo.aid)
                                        startActivityForResult(intent, 1)
                                    }
                                    BuyView.TYPE.NOTVIP -> {
                                        val intent2 = Intent(mContext, PaymentActivity::class.java)
                                        intent2.putExtra("subject", mHomeVideoInfo.subject)
                                        intent2.putExtra("money", mHomeVideoInfo.videopaymoney)
                                        intent2.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                        intent2.putExtra("payfor", "VideoFive")
                                        intent2.putExtra("aid", mHomeVideoInfo.aid)
                                        startActivityForResult(intent2, 1)
                                    }
                                    BuyView.TYPE.SHARE -> shareVideo()
                                    BuyView.TYPE.BACK -> onBackPressed()
                                }
                            }
                        }
                        // Status 5 only rewrites the membership view's text to say the balance is
                        // too low and switches its mode; show is not called, so the view stays
                        // visible only if it already was, as it is when reached from audioPlay's
                        // GOON choice.
                        5 -> {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setText("本次观看需要扣除" + mHomeVideoInfo.money + "积分，您的积分已不足")
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.switchView(false)
                        }
                        else -> {

                            // Any other status shows the server's errorMessage, then pauses
                            // playback and shows the play icon.
                            UIToast.showMessage(object1.getString("errorMessage"))
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()

                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
                        }
                    }
                }
            }


        })
    }

    private fun updateUI() {
        //判断当前学习中心的标签，然后放置标签对应图标
        val resByLabel = VideoLabelEnum.findResByLabel(mHomeVideoInfo.label)
        if (resByLabel > 0) {
            val ssb = SpannableString("  ${mHomeVideoInfo.title}")
            val drawable = resources.getDrawable(resByLabel) // resource，是图片的id
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 开始索引，结束索引
            findViewById<TextView>(R.id.tv_title_name).text = ssb
        } else {
            findViewById<TextView>(R.id.tv_title_name).text = mHomeVideoInfo.title
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mAdView.setDetailIsShow(mHomeVideoInfo.adurl.isNotEmpty())
        findViewById<ImageView>(R.id.iv_star).setImageResource(if (mHomeVideoInfo.zanflg == "1") R.mipmap.video_paly3_21 else R.mipmap.video_paly3_05)
        findViewById<ImageView>(R.id.iv_star).tag = if (mHomeVideoInfo.zanflg == "1") "cancelZan" else "zan"
        findViewById<TextView>(R.id.tv_star_num).text = mHomeVideoInfo.digg_num
        findViewById<ImageView>(R.id.video_icon_collection_img).setImageResource(if (mHomeVideoInfo.collectionflg == "1") R.mipmap.video_paly3_20 else R.mipmap.video_paly3_07)
        findViewById<LinearLayout>(R.id.video_icon_collection_layout).tag = if (mHomeVideoInfo.collectionflg == "1") "cancelCollection" else "collection"
        findViewById<ImageView>(R.id.iv_video_download).setImageResource(if (mHomeVideoInfo.flag == "5") R.mipmap.video_download2 else R.mipmap.video_download1)//注意：flag是本地下载的标识来自接口字段，不是video_ndownload
        findViewById<LinearLayout>(R.id.float_layout).visibility = if (mHomeVideoInfo.audiourl.isEmpty()) View.GONE else View.VISIBLE
        //设置数据
        findViewById<TextView>(R.id.video_play_count).text = Utils.intChange2Str(mHomeVideoInfo.hits.toInt())
        findViewById<TextView>(R.id.tv_video_title).text = mHomeVideoInfo.title
        findViewById<WebView>(R.id.video_abstract).loadDataWithBaseURL(null, Utils.getHtmlData(mHomeVideoInfo.introduction), "text/html", "utf-8", null)//格式化显示简介
        if (mHomeVideoInfo.keywords.isNotEmpty()) {
            val mVals = ArrayList<String>()
            mVals.add("关键词:")
            mVals.addAll(mHomeVideoInfo.keywords.split(" "))
            findViewById<TagFlowLayout>(R.id.mTagFlowLayout).adapter = KeywordTagAdapter(mVals, this)
        }
        //云文馆问卷挂图、挂题相关内容
        val info = mHomeVideoInfo.ywg_info
        if(info != null){
            ywg_detail_id = info.id
        }
        //校验后台视频是否挂了积分
        val is_points=mHomeVideoInfo.is_ywg_set_points
        if(is_points!=null &&  is_points==1){//是否挂了积分
            val get_points=mHomeVideoInfo.ywg_info
            if(get_points!=null && get_points.points!="0"){//是否设置了积分数值
                findViewById<AppCompatTextView>(R.id.tv_ywg_point).visibility =View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_ywg_ques).visibility =View.VISIBLE
                //规则点击弹出
                findViewById<AppCompatImageView>(R.id.iv_ywg_ques).setOnClickListener {
                    ARouter.getInstance().build("/app/IntegralMallActivity").navigation(mContext)
                }
                //是否领取积分
                val is_points=mHomeVideoInfo.is_get_points
                if(is_points!=null &&  is_points==1){//1已获取
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).text ="已领取"
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).setTextColor(ContextCompat.getColor(this, R.color.gray_normal))
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ywg_point_false, 0, 0, 0)
                }else{
                    findViewById<AppCompatTextView>(R.id.tv_ywg_point).text ="+"+get_points.points+"积分"
                    ywgtime = get_points.question_show_time//弹窗时间
                    nums =get_points.points
                }
            }
        }

        //1是 0否是否挂了学分
        val is_credit=mHomeVideoInfo.is_ywg_set_credit
        if(is_credit!=null &&  is_credit==1){//是否挂了学分
            val get_points=mHomeVideoInfo.ywg_info
            if(get_points!=null && get_points.credit_num!="0"){//是否设置了学分数值
                findViewById<AppCompatTextView>(R.id.tv_ywg_credit).visibility =View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_ywg_creditques).visibility =View.VISIBLE
                //点击弹出规则
                findViewById<AppCompatImageView>(R.id.iv_ywg_creditques).setOnClickListener {
                    var manyLocsPopup = CreditInfoPopupView(this)
                    XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(manyLocsPopup)
                            .show()
                }
                //是否获取学分
                val is_credit=mHomeVideoInfo.is_get_credit
                if(is_credit!=null &&  is_credit==1){//1已获取
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).text ="已领取"
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).setTextColor(ContextCompat.getColor(this, R.color.gray_normal))
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ywg_credit_false, 0, 0, 0)
                }else{
                    findViewById<AppCompatTextView>(R.id.tv_ywg_credit).text ="+"+get_points.credit_num+"学分"//学分弹窗的进度
                    ywgcredittime = get_points.credit_video_progress
                    is_show_credit_form=mHomeVideoInfo.is_show_credit_form?: 0//是否展示问卷,1展示0不展示
                    credinums =get_points.credit_num//学分数值
                    credit_get_rule=get_points.credit_get_rule//规则
                    credit_question_linkurl=get_points.credit_question_linkurl!!//云文馆问卷路径
                }
            }
        }

    }

    //关闭签到dialog
    fun dismissywgdialog() {
        if (needChangePwdDialog.isShow) needChangePwdDialog.dismiss()
    }

    /*
    * 签到提问dialog展示
    * */
    private fun popYWGdialog() {
        if(mHomeVideoInfo.ywg_info == null) return
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
        val info = mHomeVideoInfo.ywg_info!!
        val url =info.question_linkurl //云文馆第三方的路径
        LogUtil.e("卡卡西当前", url)
        val wb = WebView(this)
        val webSettings = wb.settings
        webSettings.javaScriptEnabled = true
        webSettings.userAgentString = webSettings.userAgentString + ";linlicccmtvapp" //添加请求请求信息

        //客户端代码构建数据拼接
        val uid =Utils.getUid()
        var phones = Utils.getPhone()
        if (phones.length != 11) phones = "0"

        val param2 = URLEncoder.encode("$uid\t$phones\t${Utils.getYwgSeed()}", "UTF-8")

        CookieSyncManager.createInstance(this)
        var cm= CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setCookie(".ccmtv.cn","passport=$param2")


        cm.flush()

        needChangePwdDialog = YwgQuestionPopup(wb, mContext)
        wb.addJavascriptInterface(object {
            @JavascriptInterface
            fun jump_medicalofficer_questpoints() {
                LogUtil.e("接口医务官问卷提交","jump_medicalofficer_questpoints")
                doGetPoints("7")
            }
        }, "android")
        wb.loadUrl(url)
        needxdialog= XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .asCustom(needChangePwdDialog)
                .show()


    }

    /**
     * The player view keeps this listener, and the weak reference lets the activity be collected;
     * get() then returns null and every step below is skipped.
     */
    private class MyCompletionListener(skinActivity: AliVodPlayerActivity) : IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<AliVodPlayerActivity>

        init {
            activityWeakReference = WeakReference(skinActivity)
        }

        /**
         * Steps run in a fixed order: the activity's onCompletion, then setStopTime on the player,
         * then uploadPlayTime("stop").
         */
        override fun onCompletion() {
            // 获取当前Activity
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.onCompletion()
            }

            activity?.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)?.let {
                it.setStopTime()
            }

            activity?.uploadPlayTime("stop")

        }
    }

    /**
     * Needs mHomeVideoInfo set and the layout inflated, because every view is looked up by id
     * here.
     */
    private fun initAliyunPlayerView() {

        // For example, a broadcast_time of "30" gives "试看30秒，观看完整版请  ".
        findViewById<TextView>(R.id.video_tv_buying_tips).text =
            "试看" + mHomeVideoInfo.broadcast_time + "秒，观看完整版请  "
        // Hides video_play_layout and shows the player frame in its place.
        findViewById<ConstraintLayout>(R.id.video_play_layout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.video_frame).visibility = View.VISIBLE

        // Starts with the network prompt hidden; it is shown again only on the 4G paths below.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(false)
        updatePlayerViewMode()
        // 保持屏幕的唤醒状态
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setKeepScreenOn(true)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setCoverUri(mHomeVideoInfo.picurl)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayIconWithShare()

        // When adVideo is "1", the ad URL is played as a plain URL source with an empty vid.
        if (mHomeVideoInfo.adVideo == "1") {
            setPlayParams(true, mHomeVideoInfo.adVideourl, "")
        }else{
            // An empty alivid selects URL mode with readPlayUrl. Otherwise vid mode is used, so
            // alivid "abc" plays by vid and ignores readPlayUrl.
            setPlayParams(TextUtils.isEmpty(mHomeVideoInfo.alivid), readPlayUrl, mHomeVideoInfo.alivid)
        }

        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPLayType(if (mHomeVideoInfo.adVideo == "1") AliyunVodPlayerView.PlayVideo.ADV_VIDEO else AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)

        // Dragging the seek bar and gesture seeking are both on only when the view does not report
        // an ad video.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(false)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(false)
        } else {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(true)
        }
        // The cache call receives this directory, 60*60 = 3600 seconds and 300 MB, with false as
        // its first argument.
        val autoSaveDir =
            Environment.getExternalStorageDirectory().absolutePath + "/test_save_cache"
        // 配置保存路径和文件大小
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayingCache(
            false,
            autoSaveDir,
            60 * 60 /*时长, s */,
            300L /*大小，MB*/
        )
        // 主题颜色
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTheme(Theme.Orange)
        // 设置自动播放
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
        // 设置显示开始按钮
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
        // Because autoplay is off, playback begins from this icon or from the prepared callback.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnPlayIconClickListener(object : AliyunVodPlayerView.OnPlayIconClickListener {
            override fun share(view: View?) {
                shareVideo()
            }

            override fun click(view: View?) {
                // On a 4G connection a network prompt is shown instead of continuing. Otherwise
                // checkUserIsComplete runs.
                if (NetWatchdog.is4GConnected(mContext)) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(true)
                } else {
                    checkUserIsComplete()
                }
            }
        })

        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnNetChangeClickListener(object : AliyunVodPlayerView.OnNetChangeClickListener {
            // Hides the play icon before calling playVideo, then closes the network prompt.
            override fun onContinuePlay() {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
                playVideo()
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(false)
            }

            // Declining playback on the network prompt closes the whole screen.
            override fun onStopPlay() {
                finish()
            }
        })

        // mContext is cast to this activity type here and for the next two listeners; the cast
        // throws if mContext holds any other context.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnCompletionListener(
            MyCompletionListener(
                mContext as AliVodPlayerActivity
            )
        )
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnShowMoreClickListener(MyShowMoreClickLisener(mContext as AliVodPlayerActivity))
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnScreenBrightness(MyOnScreenBrightnessListener(mContext as AliVodPlayerActivity))
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnErrorListener { info: ErrorInfo ->
            info.code
            info.msg
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnAdvClickListener {
            when (it) {
                // Non-VIP users only get a toast. VIP users pause the ad and go through the
                // activity's onCompletion, without the stop time or upload that the completion
                // listener adds.
                AdView.ITEM.SKIP_CELL -> {     //广告点击-点击继续看正片按钮
                    if (!Utils.getVipFlag()) {
                        UIToast.showMessage("您还不是vip会员哦～")
                    } else {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
                        onCompletion()
                    }
                }
                // Opens the ad page in the web activity, passing a title and mHomeVideoInfo.adurl
                // as extras.
                AdView.ITEM.DETAIL_CELL -> {     //广告点击-广告图片
                    val intent = Intent(mContext, ActivityWebActivity::class.java)
                    intent.putExtra("title", "广告详情")
                    intent.putExtra("url", mHomeVideoInfo.adurl)
                    startActivity(intent)
                }
                else -> {}
            }
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnShareClickListener {
            shareVideo()
        }
        /**
         * 开启本地写Log
         */
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).enableNativeLog()
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setmOnTrailersEndListener {
            // If the popup from an earlier trailer end is still showing, the event is ignored so
            // popups never stack.
            if (centerPopupView != null) {
                if (centerPopupView!!.isShow)
                    return@setmOnTrailersEndListener
            }

            val uid = Utils.getUid()
            // 未登录时在试看结束后弹出提示
            if (uid.isEmpty()) {
                // The login popup can only be closed from inside itself, since back-press and
                // outside-touch dismissal are both off.
                centerPopupView = LogoutConfirmDialog(this, mContext)
                //弹出
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(centerPopupView)
                    .show()
            }
            return@setmOnTrailersEndListener
        }

        // Takes the same 4G check as a play-icon tap once the source is prepared.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnPreparedListener {
            if (currentPosition >= 0) {
                if (NetWatchdog.is4GConnected(mContext)) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(true)
                } else {
                    checkUserIsComplete()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the player layout for the orientation in newConfig.
        updatePlayerViewMode()
    }

    /**
     * Only portrait and landscape change anything; any other orientation leaves the view as it is.
     */
    private fun updatePlayerViewMode() {
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showShareBtn(true)
                val lp = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).layoutParams as ConstraintLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Keeps a 16:9 box. A 1080 px wide screen gives 9 × 1080 / 16 = 607.5, which is
                // truncated to 607 px.
                lp.height = (9.0f * ScreenUtils.getWidth(this) / 16).toInt()
                //设置为小屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                //显示状态栏
                findViewById<View>(R.id.status_bars_view).visibility = View.VISIBLE
                //显示虚拟按键
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).systemUiVisibility = View.VISIBLE
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById<View>(R.id.status_bars_view).visibility = View.GONE
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showShareBtn(false)
                // The more button is turned on only for the main video, never for an ad.
                if (!findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo())
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowMore(true)

                val lp = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).layoutParams as ConstraintLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Fullscreen and immersive flags are applied only when isStrangePhone is false.
                // Otherwise the player still fills the screen, but the system bars stay as they
                // are.
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    //隐藏虚拟按键, 有些机型会让虚拟按键显示出来，这里保险一下
                    val uiOptions: Int =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).systemUiVisibility = uiOptions
                }
            }
        }
    }

    /**
     * Writes the static PlayParameter fields, which act as shared global state, and then calls
     * setPlaySource, so the fields must be written before that call. Each branch writes only its
     * own fields and leaves the other branch's earlier values unchanged.
     */
    private fun setPlayParams(isURL: Boolean, url: String?, vid: String?) {
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = url
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            PlayParameter.PLAY_PARAM_VID = vid
            // The key id, secret and token come from aliinfo; when aliinfo is null, all three are
            // set to null.
            PlayParameter.PLAY_PARAM_AK_SECRE = mHomeVideoInfo.aliinfo?.AccessKeySecret
            PlayParameter.PLAY_PARAM_AK_ID = mHomeVideoInfo.aliinfo?.AccessKeyId
            PlayParameter.PLAY_PARAM_SCU_TOKEN = mHomeVideoInfo.aliinfo?.SecurityToken
        }
        setPlaySource()
    }

    private class MyOnScreenBrightnessListener(activity: AliVodPlayerActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {

        private val weakReference: WeakReference<AliVodPlayerActivity> =
            WeakReference(activity)

        /**
         * Applies the brightness to the window first, then updates the player's brightness display
         * if the view still exists.
         */
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) { //更新亮度显示
                    activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)
                        .setScreenBrightness(
                            brightness
                        )
                }
            }
        }
    }

    /**
     * 更多按钮的点击
     */
    private class MyShowMoreClickLisener(activity: AliVodPlayerActivity) :
        ControlView.OnShowMoreClickListener {
        /**
         * Weak, so a pending tap on the more button does nothing once the activity has been
         * collected.
         */
        var weakReference: WeakReference<AliVodPlayerActivity>

        init {
            weakReference = WeakReference(activity)
        }

        /**
         * Passes the activity into its own showMore method.
         */
        override fun showMore() {
            val activity = weakReference.get()
            if (activity != null) {
                activity.showMore(activity)
            }
        }
    }

    /**
     * Request code passed with every launch of MyOpenMemberActivity, so the result from the
     * membership page can be matched.
     */
    private val REQ_ID_MY_MEMBER = 1

    /**
     * Category for the two yntArticleReadMatomo events in playVideo, sent only when FROMTAG
     * matches SOURCE_YNT.
     */
    private val nrTag = "nrtf-video"

    /**
     * Status "1" plays at once, "2" only shows a toast, "3" runs the fee, VIP and points checks,
     * and any other status does nothing beyond the tracking and audio steps.
     */
    fun playVideo() {
        if (SourceEnum.SOURCE_YNT.value == FROMTAG) {
            yntVideoPlay()
            yntArticleReadMatomo(nrTag, "djym", aid, 0f)
            yntArticleReadMatomo(nrTag, "gkym", aid, 0f)
        }
        // Recorded for every source, after the YNT-only events.
        pointMatomo(FROMTAG, "video", "bfsp", aid, 0f)
        //--------------------------播放之前先关闭音频服务-------------------------
        val bind: MusicService.MusicBind? = AudioServiceManager.getBind()
        // The music service is closed first so its audio does not overlap the video; when no
        // service is bound, the ?. call skips it.
        bind?.close()
        //--------------------------播放之前先关闭音频服务-------------------------
        if (mHomeVideoInfo.uvgStatus == "1") {
            //可以直接观看
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
            // currentPosition starts at 0, so a first play seeks to the start; no seek happens
            // while an ad is the current item, so the saved position only applies to the feature.
            if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
            }
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
            // calWatchTime follows start in every branch that starts playback.
            calWatchTime()
            LogUtil.e("=====", "该视频您可以直接观看")
        } else if (mHomeVideoInfo.uvgStatus == "2") {
            // Status "2" never starts playback; the user only sees the message.
            UIToast.showMessage("该视频您暂无权限观看")
            LogUtil.e("=====", "该视频您暂无权限观看")
        } else if (mHomeVideoInfo.uvgStatus == "3") {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
            try {
                // 付费视频、收取积分且可试看时，直接获取积分扣除规则
                if ("0" != mHomeVideoInfo.videopaymoney && mHomeVideoInfo.isFortyEight == "0" && mHomeVideoInfo.trySeeTime.toInt() > -1) {
                    getIntegraldDeductionRulest()
                } else if (Utils.getVipFlag()) {
                    getIntegraldDeductionRulest()
                    LogUtil.e("=====", "vip视频  vip观看")
                } else {
                    // Flag "3" with a non-VIP user shows the VIP trial view sized by trySeeTime
                    // and still starts playback, leaving upgrade or exit to the VIP prompt.
                    if (mHomeVideoInfo.flag == "3") {
                        //vip视频 非vip观看
                        LogUtil.e("=====", "vip视频  非vip观看")
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(mHomeVideoInfo.trySeeTime.toInt(), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.VIP_VIDEO)
                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                        }
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                        calWatchTime()
                        // SVIP opens the membership page for a result under REQ_ID_MY_MEMBER and
                        // CLOSE leaves the page; other types do nothing.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnVipClickListener { type ->
                            when (type){
                                VipView.TYPE.OPENVIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), REQ_ID_MY_MEMBER)
                                VipView.TYPE.BACK -> onBackPressed()
                            }
                        }
                    } else if (mHomeVideoInfo.money.toInt() <= 0) {
                        getIntegraldDeductionRulest()
                        LogUtil.e("=====", "免费")
                    } else {
                        try {
                            //是否收取积分  1-不收取积分 0-收取积分
                            if ("1" == mHomeVideoInfo.isFortyEight) {
                                // isFortyEight "1" means points are not charged, so the
                                // deduction-rule request is made with no prompt.
                                getIntegraldDeductionRulest()
                                LogUtil.e("=====", "积分视频  处于48小时内,不在收取积分")
                            } else {
                                LogUtil.e("=====", "积分视频")
                                try {
                                    // The balance check only decides which state the membership
                                    // prompt shows: userMoney "50" against money "30" gives 50 >=
                                    // 30 and switchView(true), while "10" against "30" gives
                                    // switchView(false). Both branches set the same text and
                                    // listener, show the points trial and start playback.
                                    if (mHomeVideoInfo.userMoney.toInt() >= mHomeVideoInfo.money.toInt()) {
                                        LogUtil.e("=====", "积分视频，扣除积分： userMoney--》${mHomeVideoInfo.userMoney} money--》${mHomeVideoInfo.money}")
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView
                                                .switchView(true)
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView
                                                .setText("本次观看需要扣除${mHomeVideoInfo.money}积分，您剩余${mHomeVideoInfo.userMoney}积分。")
                                        // BACK leaves, OPENVIP opens the membership page for a
                                        // result, BUYSHIP opens the free-points page and finishes
                                        // this one, and GOON requests the deduction rules.
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setOnVipClickListener { type ->
                                            when (type) {
                                                MembershipView.TYPE.BACK -> onBackPressed() //退出页面
                                                MembershipView.TYPE.OPENVIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), REQ_ID_MY_MEMBER) //跳转到开通会员页面
                                                MembershipView.TYPE.BUYSHIP -> {
                                                    //跳转到获取积分页面
                                                    startActivity(Intent(mContext, Get_Integral::class.java))
                                                    finish()
                                                }
                                                MembershipView.TYPE.GOON -> getIntegraldDeductionRulest()
                                            }
                                        }

                                        // The trial view uses trySeeTime as its limit with the
                                        // INTEGRAL_VIDEO type, then playback resumes from
                                        // currentPosition as in the other trial paths.
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(mHomeVideoInfo.trySeeTime.toInt(), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.INTEGRAL_VIDEO)
                                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                                        }
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                                        calWatchTime()
                                    } else {
                                        LogUtil.e("=====", "积分视频，积分不足：")
                                        // Same prompt as the sufficient-balance branch, but
                                        // switched to its false state.
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.switchView(false)
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView
                                                .setText("本次观看需要扣除${mHomeVideoInfo.money}积分，您剩余${mHomeVideoInfo.userMoney}积分。")
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setOnVipClickListener { type ->
                                            when (type) {
                                                MembershipView.TYPE.BACK -> onBackPressed() //退出页面
                                                MembershipView.TYPE.OPENVIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), REQ_ID_MY_MEMBER) //跳转到开通会员页面
                                                MembershipView.TYPE.BUYSHIP -> {
                                                    //跳转到获取积分页面
                                                    startActivity(Intent(mContext, Get_Integral::class.java))
                                                    finish()
                                                }
                                                MembershipView.TYPE.GOON -> getIntegraldDeductionRulest()
                                            }
                                        }

                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(mHomeVideoInfo.trySeeTime.toInt(), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.INTEGRAL_VIDEO)
                                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                                        }
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                                        calWatchTime()
                                    }
                                } catch (e: Exception) {
                                    // Reached when userMoney or money is not a number; the prompt
                                    // is not set up and nothing starts.
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the status "3" checks is only printed, and the remaining steps
                // of that branch are skipped.
                e.printStackTrace()
            }
        }
    }

    /**
     * 广告播放完成后切换到正片播放
     */
    private fun onCompletion() {
        // Only the end of an ad does anything here; the end of the feature itself is ignored.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
            // Turns dragging, the seek bar and gesture seeking back on before the feature loads.
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
            // The first argument is true when alivid is null or empty, so an alivid of "" passes
            // true along with readPlayUrl.
            setPlayParams(TextUtils.isEmpty(mHomeVideoInfo.alivid), readPlayUrl, mHomeVideoInfo.alivid)
            // The more button is only turned on in landscape; in portrait it is left as it was.
            if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowMore(true)
            }
        }
    }

    /**
     * 设置播放源
     */
    private fun setPlaySource() {
        // Reads the global PlayParameter settings, so they must be filled before this runs; a type
        // other than "localSource" or "vidsts" leaves the player untouched.
        if (PlayParameter.PLAY_PARAM_TYPE == "localSource") {
            val aliyunLocalSource = UrlSource()
            aliyunLocalSource.setUri(PlayParameter.PLAY_PARAM_URL)
            // Example: a URL starting with "artp" gets 100, any other URL keeps 5000.
            var maxDelayTime = 5000
            //artp 流使用更小的最大延迟
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = 100
            }
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                // The config is read, changed and written back before the source is set, so the
                // new delay and SEI setting apply to this source.
                val playConfig: PlayerConfig = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playerConfig
                playConfig.mMaxDelayTime = maxDelayTime
                playConfig.mEnableSEI = true
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayerConfig(playConfig)
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setLocalSource(aliyunLocalSource)
                // Autoplay is off while the play overlay is showing, so the user must tap it; when
                // the overlay is hidden the source starts on its own.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow()) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")
                }
            }
        } else if (PlayParameter.PLAY_PARAM_TYPE == "vidsts") {
            // Builds an STS source from the vid, region, key id, key secret and security token
            // held in PlayParameter.
            val vidSts = VidSts()
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID)
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION)
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID)
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE)
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN)
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setVidSts(vidSts)
            }
            // Same autoplay rule as the local-source path.
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow()) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    /**
     * Builds a new dialog on each call and replaces the previous showMoreDialog reference. The
     * controls start from the player's current values.
     */
    private fun showMore(activity: AliVodPlayerActivity) {
        showMoreDialog = AlivcShowMoreDialog(activity)
        val message = AliyunShowMoreValue()

        message.speed = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentSpeed
        message.volume = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentVolume.toInt()
        val view = ShowMoreView(activity, message)
        showMoreDialog.setContentView(view)
        showMoreDialog.show()
        // Maps each speed radio button to a SpeedValue; any other checked id leaves the speed
        // unchanged.
        view.setOnSpeedCheckedChangedListener(object : ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_speed_normal -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.One)
                    R.id.rb_speed_onehalf -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.OneHalf)
                    R.id.rb_speed_onequartern -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.OneQuartern)
                    R.id.rb_speed_twice -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.Twice)
                }
            }
        })
        view.setOnBarrageButtonClickListener(object : ShowMoreView.OnBarrageButtonClickListener {
            override fun onBarrageClick() {
                val track = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mediaInfo.trackInfos[0]
                val url = track.vodPlayUrl
            }

        })
        // Brightness is seeded only when the player view is found in the layout.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            view.setBrightness(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).screenBrightness)
        }
        view.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {
            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Applies the value to the window and also stores it on the player, so both stay
                // in step while the slider moves.
                setWindowBrightness(progress)

                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setScreenBrightness(progress)
                }
            }

            override fun onStop(seekBar: SeekBar) {

            }
        })
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            view.setVoiceVolume(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentVolume)
        }
        view.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {
            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Slider progress is scaled to a fraction, e.g. progress 50 becomes volume 0.5f.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setCurrentVolume((progress / 100f))
            }

            override fun onStop(seekBar: SeekBar) {

            }
        })
    }

    /** 到分享页面   */
    fun shareVideo() {
        // With no logged-in uid, the login screen opens and no request is sent.
        if (Utils.getUid().isEmpty()) {
            runActivity(mContext, LoginActivity::class.java)
            return
        }
        val obj = JSONObject()
        obj.put("act", "videoShare")
        obj.put("uid", Utils.getUid())
        obj.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    val o = JSONObject(s)
                    // A missing videourl, title or desc throws into the catch below. If title or
                    // desc is missing, the sheet is already shown but gets no items or listener.
                    link = o.getString("videourl")
                    // When the key is absent, the previous value (initially false) is kept.
                    if (o.has("is_shequ")) {
                        is_shequ = o.getBoolean("is_shequ")
                    }
                    shareUI = ShareUI(mContext)

                    shareUI.show()
                    val title = o.getString("title").toString()
                    val shareText = o.getString("desc").toString()
                    val datas: MutableList<ShareItem> = mutableListOf()
                    val qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
                    val qzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
                    val wxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
                    val wxCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
                    val weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
                    val copyLink = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
                    val toCommunity = ShareItem(R.drawable.friend_circle, "社区", 8)

                    // Display order differs from the type codes; the click handler switches on
                    // type, not position, so reordering here is safe.
                    datas.add(wxFriend)
                    datas.add(wxCircle)
                    datas.add(qq)
                    datas.add(weibo)
                    datas.add(qzone)
                    datas.add(copyLink)

                    if (is_shequ) {
                        datas.add(toCommunity)
                    }
                    shareUI.setShareData(datas)
                    shareUI.setOnItemClickListener(object : ShareUI.OnItemClickListener {
                        override fun onItemClick(data: ShareItem) {
                            val share = ShareHelper()
                            share.initConfig(this@AliVodPlayerActivity, null)
                            // Codes 1–6 and 8 are handled; any other code just dismisses the
                            // sheet. mHomeVideoInfo must be loaded, or the non-null assertions
                            // throw.
                            when (data.type) {
                                1 -> share.shareQQ(title, shareText, mHomeVideoInfo!!.picurl, link)
                                2 -> share.shareQZone(title, shareText, mHomeVideoInfo!!.picurl, link)
                                3 -> share.share2WxFriend(title, shareText, mHomeVideoInfo!!.picurl, link)
                                4 -> share.share2WxCircle(title, shareText, mHomeVideoInfo!!.picurl, link)
                                // This target is given no image, unlike the other social targets.
                                5 -> share.share2Weibo(title, shareText, link)
                                6 -> {
                                    share.copy2Clipboard(mContext, link)
                                    UIToast.showMessage("已经复制到剪切板")
                                }
                                8 -> {
                                    // Opens the community forward screen by route path, passing
                                    // the link, title, cover image and a FromDetail marker of "2".
                                    ARouter.getInstance()
                                        .build("/community/PostForwardV2Activity")
                                        .withString("ywg_detail_id", ywg_detail_id)
                                        .withString("linkurl", link)
                                        .withString("forwoardtitle", title)
                                        .withString("FromDetail", "2")
                                        .withString("forwoardimg", mHomeVideoInfo!!.picurl)
                                        .navigation(mContext)
                                }
                            }
                            // The sheet closes after any choice, including clipboard copy.
                            shareUI.dismiss()
                        }
                    })
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /** 分享任务回调  */
    private fun shareSuccess(title: String, linkurl: String?) {
        // Tells the server a share finished, using a different endpoint than shareVideo; the
        // response is ignored.
        val obj = JSONObject()
        obj.put("uid", Utils.getUid())
        obj.put("act", "getshareprocessing")
        obj.put("title", title)
        obj.put("link", linkurl)
        OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
            }
        })
    }

    /**
     * Called by the sharing SDK on success. It needs both shareUI and mHomeVideoInfo to be
     * initialised, or it throws.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        UIToast.showMessage("分享成功")
        shareUI.dismiss()
        shareSuccess(mHomeVideoInfo!!.title, link)
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
        UIToast.showMessage("分享失败：" + throwable.message)
        shareUI.dismiss()
    }

    override fun onCancel(platform: Platform?, i: Int) {
        UIToast.showMessage("分享取消")
        shareUI.dismiss()
    }

    private fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        // Maps a 0–255 slider value to the window's 0–1 range, e.g. 128 becomes about 0.502f.
        lp.screenBrightness = brightness / 255.0f
        window.attributes = lp
    }

    /**
     * Compares Build.DEVICE, case-insensitively, against a fixed list of names. Because && binds
     * tighter than ||, the two MANUFACTURER checks apply only to the device name they are paired
     * with.
     */
    protected val isStrangePhone: Boolean
        get() = "mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true) || "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true) || "hermes".equals(Build.DEVICE, ignoreCase = true) || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)

    override fun onPause() {
        try {
            // Built from the video's fid and aid. If mHomeVideoInfo is still null, the exception
            // is caught so that pausing continues.
            enterUrl = "http://www.media.example/video/" + mHomeVideoInfo!!.fid + "/" + aid + ".html"//地址
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        // Records whether playback was running when the activity left the foreground.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            //记录暂停时的播放状态。
            leave_play_state = if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isPlaying) {
                1
            } else {
                0
            }
        }

    }

    override fun onStop() {
        super.onStop()
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            // Auto play is turned off before the player is stopped.
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onStop()
        }

        // Reports the stay time on every onStop, tagged with FROMTAG and the content id.
        pointMatomo(FROMTAG, "video", "gksc", aid, stayTime) //上报时长
    }

    override fun onDestroy() {
        // Cleanup order: release the player, then unregister the receiver if one was registered,
        // then stop the timer, cancel the network requests and coroutine scopes, and shut down the
        // dispatcher. super.onDestroy runs last.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onDestroy()
        }
        if (mReceiver != null){
            unregisterReceiver(mReceiver)
        }

        timerTask.cancel()
        timer.cancel()

        // Cancels every pending OkGo request, so share callbacks cannot run against a destroyed
        // activity.
        OkGo.getInstance().cancelAll()
        this.mainScope.cancel()
        asyncScope.cancel()
        taskScope.cancel()

        closeDispatcher()
        super.onDestroy()
    }

    private fun closeDispatcher() {
        // shutdown stops the executor from taking new tasks; clearing the field makes a second
        // call a no-op.
        dispatcherTimer?.run {
            shutdown()
            dispatcherTimer = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            // If the player view does not handle the key, this returns false without calling the
            // default handling. Only keys the player accepts reach super.onKeyDown.
            return if (!findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onKeyDown(keyCode, event)) {
                false
            } else super.onKeyDown(keyCode, event)
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * All listeners are registered before prepare, so the prepared callback can pick a track and
     * start. Only the "vidsts" parameter type reaches prepare; for any other type the downloader
     * is never prepared and nothing downloads.
     */
    private fun aliDownload() {
        val downloader = AliDownloaderFactory.create(applicationContext)
        downloader.setSaveDir(Utils.getVideoPath(mContext))

        downloader.setOnPreparedListener {
            // Always takes the first track info; if the prepared media has no tracks, this index
            // access throws instead of starting.
            downloader.selectItem((it.trackInfos[0] as TrackInfo).index)
            downloader.start()
            LogUtil.e("=====zzz====","准备下载项成功 ")
        }

        downloader.setOnProgressListener(object : AliMediaDownloader.OnProgressListener {
            override fun onDownloadingProgress(percent: Int) {
            }

            override fun onProcessingProgress(percent: Int) {
            }
        })
        downloader.setOnErrorListener {
            LogUtil.e("=====zzz====", "${it.code}  ${it.extra}    ${it.msg}")
        }
        downloader.setOnCompletionListener {
            LogUtil.e("=====zzz====","下载成功")
        }

        if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {

            val sts = VidSts()
            sts.vid = PlayParameter.PLAY_PARAM_VID
            sts.region = PlayParameter.PLAY_PARAM_REGION
            sts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID)
            sts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE)
            sts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN)

            // The same STS source is also given to the player view when the view exists, so
            // playback and download use the same vid and credentials.
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setVidSts(sts)
            }

            downloader.prepare(sts)
        }
    }

    /**
     * Builds an STS source from the global config. A preview config is attached only when
     * mPreviewTime > 0, and the definition list is set to the single entry DEFINITION_AUTO only
     * when auto switching is on.
     */
    private fun getVidSts(vid: String): VidSts {
        val sts = VidSts()
        sts.setVid(vid)
        sts.setRegion(GlobalPlayerConfig.mRegion)
        sts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId)
        sts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken)
        sts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret)
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val conf = VidPlayerConfigGen()
            conf.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            sts.setPlayConfig(conf)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val defList: MutableList<Definition> =
                ArrayList()
            defList.add(Definition.DEFINITION_AUTO)
            sts.setDefinition(defList)
        }
        return sts
    }

    /**
     * Same steps as getVidSts, but authorises with a play-auth string instead of STS access keys
     * and a token.
     */
    private fun getVidAuth(vid: String): VidAuth {
        val vidAuth = VidAuth()
        vidAuth.setVid(vid)
        vidAuth.setRegion(GlobalPlayerConfig.mRegion)
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth)
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            val conf = VidPlayerConfigGen()
            conf.setPreviewTime(GlobalPlayerConfig.mPreviewTime)
            vidAuth.setPlayConfig(conf)
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            val defList: MutableList<Definition> =
                ArrayList()
            defList.add(Definition.DEFINITION_AUTO)
            vidAuth.setDefinition(defList)
        }
        return vidAuth
    }

    /**
     * Request 1 is handled only when data is present, and only for the payResult values "ok" and
     * "dredge_vip". Any other value is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (data != null) {
                if ("ok" == data.getStringExtra("payResult")) {
                    //购买成功后,继续播放视频
                    try {
                        // After a purchase, the trailer and buy overlays are hidden and try-see
                        // time is set to -1. The video frame replaces the play layout, playback
                        // resumes, and watch-time counting restarts. Any exception is caught and
                        // printed, so the activity stays open.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mBuyView.hideAll()
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
                        findViewById<ConstraintLayout>(R.id.video_play_layout).setVisibility(View.GONE)
                        findViewById<ConstraintLayout>(R.id.video_frame).setVisibility(View.VISIBLE)
                        // Seeking to an ad would be wrong, so the saved position is applied only
                        // to regular content.
                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                        }
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()

                        calWatchTime()


                    } catch (e: Exception) {
                        println(e.message)
                    }

                    LogUtil.e("==========", "支付成功，开始播放吧")
                } else if ("dredge_vip" == data.getStringExtra("payResult")) {
                    //开通Vip成功后,继续播放视频
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
                    // The VIP branch also hides mVipView. Unlike the purchase branch, it does not
                    // seek to currentPosition and has no exception guard.
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mBuyView.hideAll()
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mVipView.hideAll()
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
                    findViewById<ConstraintLayout>(R.id.video_play_layout).setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.video_frame).setVisibility(View.VISIBLE)
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                    calWatchTime()
                    LogUtil.e("==========", "支付成功，开始播放吧      开通vip了")
                }
            }
        } else if (requestCode == REQUEST_CODE_FLOATVIEW_PERMISSION) {
            // While the permission is still missing, the app asks again instead of starting audio.
            if (!Settings.canDrawOverlays(this)) {
                openFloatViewPermission()
            } else {

                // With no existing binder, the service is bound through mConnection, so that field
                // must already be initialised. Otherwise the existing binder is reused to play
                // mHomeVideoInfo directly.
                if (AudioServiceManager.getBind() == null) {
                    val intent = Intent(mContext, MusicService::class.java)
                    mContext.bindService(intent, mConnection, BIND_AUTO_CREATE)
                } else {
                    val bind = AudioServiceManager.getBind()
                    if (bind != null) {
                        bind.setResource(mHomeVideoInfo)
                        bind.start()
                    }
                }
            }
        }
    }

    /**
     * 是否已下载
     * @param fileName
     */
    fun hasDownload(fileName: String): Boolean {
        /** 默认首先判断本地文件   */


        val downloadVideoFiles = getDownloadVideoFiles(File(Utils.getVideoPath(mContext)))
        // A local file counts only if its name starts with a space and matches after trimming both
        // sides. For example, " abc.mp4" matches "abc.mp4", but "abc.mp4" on disk does not.
        for (item in downloadVideoFiles) {
            if (item.videoName.startsWith(" ") && item.videoName.trim().toString() == fileName.trim().toString()) {
                return true
            }
        }

        /** 再判断下载中的文件  文件名一致  则认为已下载 */
        val infos = OkDownload.restore(DownloadManager.getInstance().downloading)
        // Tasks still downloading count as downloaded when their file name matches exactly, with
        // no trimming.
        for (item in infos) {
            if (item.progress.fileName == fileName)
                return true
        }

        return false
    }

    private fun getDownloadVideoFiles(file: File): MutableList<DownloadVideoModel> {
        val fileList = mutableListOf<DownloadVideoModel>()
        // listFiles returns null for a missing path or a non-directory, which yields an empty
        // list. Subdirectories are skipped, not searched.
        val files = file.listFiles() ?: return fileList
        for (i in files.indices) {
            val dfile = files[i]
            if (dfile.isDirectory) {
                continue
            } else {
                val fileName = dfile.name
                val downloadVideoModel = DownloadVideoModel()
                downloadVideoModel.videoName = (fileName)
                val filePath = dfile.absolutePath
                downloadVideoModel.videoPath = (filePath)
                // Stores a readable size string, not the byte count, so the size cannot be
                // compared numerically later.
                val fileSize = Formatter.formatFileSize(mContext, dfile.length())
                downloadVideoModel.videoSize = (fileSize)
                fileList.add(downloadVideoModel)
            }
        }
        return fileList
    }

    /**
     * Each call schedules one check after 1000 ms on a new Handler, and the check schedules the
     * next one. Seconds count only while the source video (not an ad) is playing; other ticks just
     * reschedule. The chain ends once the toast is shown, and each external call starts its own
     * independent chain.
     */
    fun calWatchTime() {
        if (needPopIntegralToast) {
            Handler().postDelayed({
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).getPlayType() == AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO
                    && findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isPlaying) {
                    watchTime++
                    //当前视频资源观看时长大于总时长一半,弹出奖励提示
                    if (watchTime >= findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).duration / 1000 / 2) {
                        UIToast.showMessage("恭喜您观看视频,获得100积分~")
                    } else {
                        calWatchTime()
                    }
                } else {
                    calWatchTime()
                }
            }, 1000)
        }
    }

    /**
     * 跳转到用户主页
     */
    fun goToUserHome(itemUid: String) {
        // The user's own profile opens with FROM_USER and no id; any other user opens with
        // FROM_OTHER plus ID_KEY.
        if (itemUid == Utils.getUid()) {
            BaseActivity.runActivity(mContext, UserHomesActivity::class.java, Bundle().apply { putString("FROM_KEY","FROM_USER") })
        } else {
            BaseActivity.runActivity(mContext, UserHomesActivity::class.java, Bundle().apply { putString("FROM_KEY","FROM_OTHER");putString("ID_KEY",itemUid) })
        }

    }

    /**
     * Posts a recordUserOperationLink record with the uid, op_type and op_mark. Both success and
     * error responses are ignored, and JSONException from put is declared to callers.
     */
    @Throws(JSONException::class)
    fun recordUserOperationLink(op_type: String, op_mark: String) {
        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act", "recordUserOperationLink") //请求方法
        obj.put("uid",Utils.getUid())
        obj.put("op_type",op_type)
        obj.put("op_mark",op_mark)
        OkGoUtils.post<String>(url, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
            }

            override fun onError(response: Response<String>) {
            }
        })
    }

    /**
     * 功能说明：  阅读一统文章记录
     *
     */
    private fun yntArticleRead(){
        // A user who is not logged in is sent to the login route and no request is made.
        val uid = Utils.getUid()
        if (uid.isEmpty()){
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        val url = Urls.CCMTVAPPTP
        var obj = JSONObject()
        obj.put("act","yntArticleRead")         //请求方法
        obj.put("uid", Utils.getUid())
        obj.put("article_id",aid)
        obj.put("article_type","video")
        obj.put("article_source","source_article")
       // On success, a "refresh_ynt" broadcast carries yntid = aid so that listening screens can
       // refresh that article.
       OkGoUtils.post<String>(url, obj.toString(), object: CommonStringCallback(){
           override fun onSuccess(result: String){
               val intent = Intent()
               intent.action = "refresh_ynt"
               intent.putExtra("yntid",aid)
               sendBroadcast(intent)
           }

           override fun onError(response: Response<String>) {
           }
       })
    }

    /**
     * The result must be set before super.finish so the caller receives code 88 with ynt_index.
     */
    override fun finish() {
        if(FROMTAG.equals(SourceEnum.SOURCE_YNT.value)){
            setResult(88,Intent().putExtra("ynt_index",ynt_index))
        }
        super.finish()
    }

    /**
     * 功能说明：  阅读一统视频记录
     *
     */
    private fun yntVideoPlay(){
        // Same login guard as yntArticleRead. The loading callback ignores the response.
        val uid = Utils.getUid()
        if (uid.isEmpty()){
             ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
         }
        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act","yntVideoPlay")         //请求方法
        obj.put("uid", Utils.getUid())
        obj.put("article_id",aid)
        obj.put("article_type","video")
        obj.put("article_source","source_article")
       OkGoUtils.post<String>(url, obj.toString(), object: CommonStringLoadingCallback(){
           override fun onSuccess(result: String) {
           }
       })
    }

    /**
     * 功能说明：  上报阅读时长
     *
     */
    private fun yntReadDuration(){
            // Each call reports a fixed duration of "10" as a string, so totals depend on how
            // often this is called.
            val uid = Utils.getUid()
            if (uid.isEmpty()){
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                return
            }
            val url = Urls.CCMTVAPPTP
            var obj = JSONObject()
            obj.put("act","yntReadDuration")        //请求方法
            obj.put("uid", Utils.getUid())
            obj.put("time","10")
            obj.put("article_id",aid)
            obj.put("article_type","video")
            obj.put("article_source","source_article")
            // The response is ignored; nothing is retried if the report fails.
            OkGoUtils.post<String>(url, obj.toString(), object: CommonStringLoadingCallback(){
                override fun onSuccess(result: String) {
                }
            })

    }

    /**
     * 阅读记录matomo
     */
    private fun yntArticleReadMatomo(category: String, action: String, name: String, value: Float) {
        // Any failure in getting the tracker or sending the event is caught and logged, so
        // tracking never interrupts playback.
        try {
            val tracker: Tracker = BaseApplication.getInstance().getTracker()
            TrackHelper.track().event(category, action).name(name).value(value).with(tracker)
            LogUtil.e("接口yntArticleRead", "记录category${category}action:$action:$name:$value")
        } catch (e: Exception) {
            LogUtil.e("接口yntArticleRead", "记录事件错误$e")
        }
    }

    /**
     * 功能说明：  上报积分
     */
    private fun doGetPoints(type:String){
        // The order of steps matters. After the login guard, type "7" messages mhandler before the
        // nums check, so that message is sent even when nums is "0". A nums of "0" then stops
        // everything. Type "6" with a question link pauses playback and opens the dialog, but
        // still goes on to post the points.
        val uid=Utils.getUid()
        if (uid.isEmpty()){
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }
        if("7"==type){
            mhandler.sendEmptyMessage(0)
        }

       if(nums =="0"){
           LogUtil.e("接口医务官","返回nums"+nums)
           return
       }
        if("6"==type
            && mHomeVideoInfo.ywg_info != null
            && mHomeVideoInfo.ywg_info!!.question_linkurl.length > 0){
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
            popYWGdialog()
        }
        // Type "7" with zero question points makes no request, though mhandler has already been
        // messaged.
        if ("7"== type && "0" == mHomeVideoInfo.ywg_info!!.question_points){
            return //积分为0,则不作请求
        }


        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act","doGetPoints")         //请求方法
        obj.put("uid", Utils.getUid())
        obj.put("ywg_detail_id",ywg_detail_id)
        obj.put("type",type)
         // Type "7" reports the question's points; every other type reports nums.
         if("7"==type){
             obj.put("nums",mHomeVideoInfo.ywg_info!!.question_points)
         }else{
             obj.put("nums",nums)
        }
        OkGoUtils.post<String>(url, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("接口doGetPoints", "type$type:$result")
            }

            override fun onError(response: Response<String>) {
            }
        })

    }

    /**
     * 积分奖励问卷调查
     * */
    private fun doGetcredit() {
        // When the user id is empty, the user is sent to the login route and nothing else happens,
        // so the video keeps playing.
        if (Utils.getUid().length == 0) {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }

        // 暂停视频
        mAliyunVodPlayerView.pause()

        //按积分获取方式跳转
        if ("1" == credit_get_rule) {
            // Rule "1" opens the info-completion screen with the sub-item id. Any other value,
            // including null or the empty default, opens the web route with the questionnaire
            // link.
            BaseActivity.runActivity(this, CompleteInfoMsgActivity::class.java, Bundle().apply {
                putString("ywg_detail_id", ywg_detail_id)
            })
        } else {
            LogUtil.e("卡卡西问卷ywg_detail_id", ywg_detail_id)
            ARouter.getInstance().build("/ccmtv/webactivity")
                .withString("url", credit_question_linkurl)
                .withString("ywg_detail_id", ywg_detail_id)
                .navigation()
        }
    }

    //初始化弹板语音 处理逻辑
    private fun initTalk(model: YwgInfo) {
        //是否开启弹板语音
        if (model.is_open_emsl != null && model.is_open_emsl == "1") {
            // The panel appears only when is_open_emsl is exactly "1". The avatar and name keep
            // their layout defaults when missing or empty, and a failed avatar load falls back to
            // the built-in icon.
            float_talk_layout.visibility = View.VISIBLE
            if (model.ai_role_avatar != null && model.ai_role_avatar!!.isNotEmpty()) {
                Glide.with(this).load(model.ai_role_avatar).error(R.mipmap.icon_float_talk)
                    .into(float_talk)
            }

            if (model.ai_role_name != null && model.ai_role_name!!.isNotEmpty()) {
                float_text.text = model.ai_role_name
            }

            // The listener returns whether the last recorded up time minus the down time exceeds
            // 100 ms, and a true return consumes the event so the click listener never sees it. On
            // ACTION_DOWN, endTime2 still holds the previous gesture's up time, so the difference
            // is negative and the down passes through. On ACTION_UP, for example, down at 1000 and
            // up at 1050 gives 50, so the tap counts as a click, while a 300 ms drag gives true
            // and is swallowed.
            float_talk_layout.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startTime2 = System.currentTimeMillis()
                        startX1 = event.rawX
                        startY1 = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //跟随手指拖动
                        v.x = v.x + event.rawX - startX1
                        v.y = v.y + event.rawY - startY1
                        startX1 = event.rawX
                        startY1 = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        endX1 = event.rawX
                        endY1 = event.rawY
                        endTime2 = System.currentTimeMillis()
                    }
                }

                //当从点击到弹起小于要求的时间点击才有效
                endTime2 - startTime2 > 100.0
            }
            //若设置了交互跳转的地址 跳转
            float_talk_layout.setOnClickListener {
                // The web page opens only while float_play is visible, which means the panel is
                // expanded. float_play collapses the panel and shows float_arrow, and float_arrow
                // reverses that.
                if (float_play.visibility == View.VISIBLE) {
                    if (model.ai_role_emsl_url != null && model.ai_role_emsl_url!!.isNotEmpty()) {
                        ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", model.ai_role_emsl_url)
                            .navigation()
                    }
                }
            }
            float_play.setOnClickListener {
                float_play.visibility = View.GONE
                float_view.visibility = View.GONE
                float_arrow.visibility = View.VISIBLE
            }
            float_arrow.setOnClickListener {
                float_arrow.visibility = View.GONE
                float_play.visibility = View.VISIBLE
                float_view.visibility = View.VISIBLE
            }
        }


    }

    // 讲解标签点击：选中当前标签并显示其讲解内容
    private fun handleTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // Exactly one tag ends up checked: the item at position gets check 1 and every other
        // item gets 0, then the adapter redraws. The true return marks the tap as handled.
        tagAdapter?.getData()?.onEachIndexed { index, analysis ->
            analysis.check = if(index == position){1}else{0}
        }
        tagAdapter?.notifyDataChanged()

        val result = tagAdapter?.getItem(position)?.result
        // The tag's result is treated as HTML. API 24 and above take the explicit legacy-mode
        // flag, while older versions use the single-argument call.
        val text: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(result)
        }

        // 讲解标签正文checked
        tv_analysis_content.text = text
        return true
    }

    fun copytxt(str: String) {
        val cmb =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces whatever is on the clipboard with str and always shows the success toast.
        cmb.text = str
        UIToast.showMessage("复制成功")
    }

    private class SpacesDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only bottom spacing is added, so every item, including the last, gets space pixels
            // below it and none above.
            outRect.bottom = space
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ali_vod_player_kt
    }

    /**
     * master_pid, slave_pid, type and username are lateinit, so set must run before the popup is
     * created, or onCreate throws when it reads type.
     */
    inner class CommentPopup(context: Context) : BottomPopupView(context) {

        private lateinit var et_content: EditText
        private lateinit var tv_send: TextView
        private lateinit var master_pid: String
        private lateinit var slave_pid: String
        private lateinit var type: String
        private lateinit var username: String

        override fun onCreate() {
            super.onCreate()
            //初始化控件 和 接口回调
            et_content = findViewById(R.id.video_menu_comment_edittext)
            tv_send = findViewById(R.id.video_editext_submit)
            // Type "1" is a new top-level message, and any other type is a reply addressed to
            // username.
            if (type == "1") {
                et_content.hint = "写留言..."
            } else {
                et_content.hint = "回复$username"
            }

            tv_send.setOnClickListener {
                // Only zero-length text is rejected, so whitespace-only text is still sent with
                // the stored ids and type.
                if (TextUtils.isEmpty(et_content.text.toString())) {
                    UIToast.showMessage("留言的内容不能为空!")
                } else {
                    addComment(master_pid, slave_pid, et_content.text.toString(), type)
                }
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.video_editext_view
        }

        fun set(master_pid: String, slave_pid: String, type: String, username: String) {
            this.master_pid = master_pid
            this.slave_pid = slave_pid
            this.type = type
            this.username = username
        }

        fun hide() {
            // The text is cleared before dismissing, so the next showing starts empty. Calling
            // this before onCreate throws, because et_content is only assigned there.
            et_content.setText("")
            dismiss()
        }
    }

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
                    holder.setText(R.id.tv_definition, item.name)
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
                if (DownLoadServiceManager.getBind() == null) {
                    val intent = Intent(mContext, DownLoadVideoService::class.java)
                    mContext.bindService(intent, object : ServiceConnection {
                        override fun onServiceConnected(
                            name: ComponentName?,
                            binder: IBinder?
                        ) {
                            // A binder of any other type is ignored, so nothing is cached and no
                            // download starts.
                            if (binder is DownLoadVideoService.VideoBind) {
                                DownLoadServiceManager.setBind(binder)
                                binder.downLoad(
                                    url, fileName, downloadVideoModel
                                )
                            }
                        }

                        override fun onServiceDisconnected(name: ComponentName?) {
                            DownLoadServiceManager.getBind()?.destroy()
                        }
                    }, Context.BIND_AUTO_CREATE)
                } else {
                    DownLoadServiceManager.getBind()?.downLoad(url, fileName, downloadVideoModel)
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
