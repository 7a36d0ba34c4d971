/*
 * This activity loads one video's details by aid and sets up the player, the collection and
 * like/dislike controls, and an AI analysis panel. pullVideoDetail parses the server response into
 * mHomeVideoInfo and then initializes the player and the UI. It also decides whether to show the
 * AI analysis area, and when it does, it launches shareAIVideoAnalysis on taskScope.
 * videoAnalysisStatus switches between the success, in-progress, failure and no-data layouts, and
 * it calls startDispatcher to poll again on a single-thread executor every timeSpace seconds.
 * Because timeSpace is set from the detail response, polling can only begin once pullVideoDetail
 * has stored a positive interval.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.fastjson.JSON
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.manager.AudioServiceManager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis.Data.AnalysisData
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis.Data.AnalysisData.Analysis
import com.telvoto.ccmtv.yx.activity.model.VideoAnalysis.Data.AnalysisData.Chapter
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lzy.okgo.model.Response
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The activity also acts as the click listener and as the ShareSDK platform action listener, so
 * those callbacks arrive on this instance.
 */
class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * Video id sent as "aid" in every request body built here (detail, feedback, collection,
     * analysis status).
     */
    var aid: String? = null
    /**
     * Assigned only in pullVideoDetail's success callback. doCollection reads mHomeVideoInfo.aid,
     * so it throws UninitializedPropertyAccessException if it runs before the details have loaded.
     */
    lateinit var mHomeVideoInfo: HomeVideoInfo

    private var tagAdapter: FlowTagAdapter? = null
    private lateinit var asyncScope: CoroutineScope
    private lateinit var taskScope: CoroutineScope
    private var dispatcherTimer: ScheduledExecutorService? = null
    /**
     * Polling interval in seconds for startDispatcher. It starts at 0, and 0 disables polling. It
     * is replaced only by a positive timer_single_time from the video details.
     */
    private var timeSpace: Long = 0
    /**
     * Refilled from ai_analysis_data when analysis succeeds, and then tagAdapter is notified; its
     * first item is the one marked check = 1.
     */
    private lateinit var analysisList: ArrayList<Analysis>
    /**
     * Last status reported by checkVideoAnalysisStatus: 1 success, 2 in progress, 3 failed,
     * anything else no data.
     */
    private var analysis_status: Int? = null
    /**
     * Receives chapter_data whenever a successful analysis includes chapters.
     */
    private lateinit var chapterAdapter: BaseQuickAdapter<Chapter, BaseViewHolder>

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
                            shareAIVideoAnalysis()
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

                // Failures are ignored, so none of the setup in onSuccess runs and no message is
                // shown.
                override fun onError(response: Response<String?>?) {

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
                                            if (Build.VERSION.SDK_INT >= 24) {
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
                // asyncScope, whose context decides the thread startDispatcherBlock uses.
                asyncScope.launch {
                    startDispatcherBlock()
                }
            }, timeSpace, timeSpace, TimeUnit.SECONDS)
        }
    }
}
