/*
 * Runs a video detail screen built around an AliyunVodPlayerView. It wires click handlers, the
 * comment, recommendation and AI-analysis lists, and player listeners. The player listeners report
 * watched seconds through pointMatomo and call doGetPoints or doGetcredit when playback reaches
 * positions derived from ywgtime and ywgcredittime. Fields such as aid, tempAid, FROMTAG, page and
 * is_show_credit_form are shared state between these listeners and the network calls. A broadcast
 * receiver registered in init re-pulls the details, and onResume decides whether playback resumes
 * from the overlay views and leave_play_state.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.svideo.common.utils.DensityUtils
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.manager.AudioServiceManager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis
import com.lxj.xpopup.XPopup
import com.lzy.okgo.db.DownloadManager
import com.lzy.okserver.OkDownload
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    private var mReceiver: MyReceiver? = null
    private var mVideoCommetAdapter: BaseQuickAdapter<VideoCommetDataModel, BaseViewHolder>? = null
    /**
     * Holds the latest vertical scroll offset of nestedScrollView and is overwritten on every
     * scroll event.
     */
    private var nestedScrollViewTop = 0
    private var tagAdapter: FlowTagAdapter? = null
    var aid: String = ""
    private var FROMTAG: String = ""
    private var ywgtime: String = ""
    private var ywgcredittime: String = ""
    /**
     * The same list instance is handed to FlowTagAdapter in initView, so the tag flow layout reads
     * from this list.
     */
    private var analysisList: ArrayList<VideoAnalysis.Data.AnalysisData.Analysis> = ArrayList()
    /**
     * Comment page number. It starts at 1 and only grows, by one per load-more gesture.
     */
    private var page = 1

    override fun onResume() {
        super.onResume()
        //判断后台播放服务是否已开启
        val binder = AudioServiceManager.bind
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

    /**
     * A single Timer for the whole activity. It is only scheduled from initView when FROMTAG
     * matches SOURCE_YNT.
     */
    private var timer: Timer = Timer()
    private var timerTask: TimerTask? = null
    //离开页面时的播放状态
    private var leave_play_state = 0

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
    //视频播放时长上报
    private var tempAid: String = ""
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

    /**
     * Assigned only when a reply button is tapped. Reading it before the first reply would throw.
     */
    private lateinit var mCommentPopup: CommentPopup

    private fun initCommentList() {
        findViewById<RecyclerView>(R.id.video_menu_comment_list).layoutManager = LinearLayoutManager(mContext)
        mVideoCommetAdapter = CommentListAdapter(this)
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
                    mCommentPopup.set(targetId!!, targetId, typeId, item?.username)
                }
            }
        }
    }

    /**
     * 视频详情页面刷新的广播接收者
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pullVideoDetail()
        }
    }

    /**
     * Works as a one-shot flag. The position listener requests the credit form only while it
     * equals 1, and clears it first.
     */
    private var is_show_credit_form = 0
}
