/*
 * Drives a video detail screen built around an AliyunVodPlayerView. It reloads the page for the
 * current video id, handles taps on the like, favourite, download, audio, synopsis, expert and
 * comment controls, and seeks the player when a chapter row is picked. The field aid holds the
 * current video id and is read by reloadData, doStar and doAiAnalysis, so it must be set before
 * they run. mHomeVideoInfo must be initialised before any download path reads it. Network actions
 * post a JSON body with an "act" key through OkGoUtils and change views only in their success
 * callbacks.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.dialog.PermissionDialog
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.model.RelatedinfoModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis
import com.lxj.xpopup.XPopup
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {
    private lateinit var mHomeVideoInfo: HomeVideoInfo
    /**
     * Subtracted from a target view's top in scrollByDistance; while it stays 0 the scroll
     * distance equals the target's top.
     */
    private var nestedScrollViewTop = 0
    /**
     * Nullable source tag passed as the first argument of every pointMatomo call made by
     * reloadData.
     */
    private var FROMTAG: String? = null
    /**
     * Current video id, empty until set; onExpertVideoClick overwrites it before calling
     * reloadData.
     */
    private var aid: String = ""
    private var videoaId: String? = null
    private lateinit var expertVideosAdapter: BaseQuickAdapter<RelatedinfoModel, BaseViewHolder>
    /**
     * Assigned only when fb_video_comment is tapped, and a new popup replaces the old one on each
     * tap.
     */
    private lateinit var mCommentPopup: CommentPopup
    /**
     * Keeps the last DownloadPermissionDialog shown when storage permission is missing.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * reloadData launches into this scope, so its steps run on the main thread in the order
     * written.
     */
    private val mainScope: CoroutineScope = MainScope()
    /**
     * Reset to 0 at the start of every reload.
     */
    private var analysis_status: Int? = null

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
            R.id.img_download -> {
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
            val permissions = DownloadPermissionDialog(this)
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
}
