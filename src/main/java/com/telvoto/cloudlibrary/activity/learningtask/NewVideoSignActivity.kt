/*
 * Plays a task video with the Aliyun player and runs timed check-ins on top of it. initData
 * fetches the video's metadata and play credentials. initAliVideoPlayer then configures the player
 * and picks a source through the static PlayParameter fields, and videoSign requests the check-in
 * data. While the main video plays, each position update reaches lightUpSign, which opens a
 * check-in popup near a point; takeVideoSign reports or buffers that check-in, and takeSignResult
 * updates the counter, the pending points in list and the step row built by initSignRecycler. A
 * SwitchVideo broadcast or reStart_task first saves or resets the resume position, then clears the
 * check-in state and reruns initData. That order matters, because the collections must be empty
 * before new data refills them.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.utils.VcPlayerLog
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog
import com.aliyun.vodplayerview.view.control.ControlView
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue
import com.aliyun.vodplayerview.view.more.ShowMoreView
import com.aliyun.vodplayerview.view.more.SpeedValue
import com.aliyun.vodplayerview.view.tipsview.AdView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.aliyun.vodplayerview.widget.OnRePlayListener
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.bean.Sign_bean
import com.telvoto.cloudlibrary.activity.learningtask.fragment.AuthorsIntroduceFragment
import com.telvoto.cloudlibrary.activity.learningtask.fragment.CourseIntroductionFragment
import com.telvoto.cloudlibrary.activity.learningtask.fragment.TaskDetailsFragment
import com.telvoto.cloudlibrary.activity.learningtask.fragment.TaskDirectoryFragment
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter
import com.telvoto.cloudlibrary.widget.holder.ListHolder
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.Formatter
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_video_sign_new.*

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the server-supplied video and check-in settings as well as the mutable check-in progress.
 * Most flags are compared as strings such as "0", "1" or "4" rather than parsed, so an unexpected
 * value silently matches no branch.
 */
class NewVideoSignActivity : BaseActivity() {
    /**
     * Set to this in initWidget; the popups dereference it with !!, so they must only be built
     * after initWidget has run.
     */
    var context: Context? = null
    var tid: String = ""
    var aid: String = ""
    var alivid: String = ""
    var fid: String = ""
    var picurl: String = ""
    var my_video_id: String = ""
    var mvurl: String = ""
    /**
     * Only "1" makes initAliVideoPlayer and onCompletion treat adVideourl as a pre-roll ad played
     * before the main video.
     */
    var adVideo: String = "0" //0不广告 1广告类型
    var adVideourl: String = ""
    var video_title: String = ""
    /**
     * These four are filled from the optional aliinfo object of getVideoInfo. They are copied into
     * PlayParameter only when the video is played by vid; reFreshToken later replaces the
     * PlayParameter copies, not these fields.
     */
    var SecurityToken: String = ""
    var AccessKeyId: String = ""
    var AccessKeySecret: String = ""
    var Expiration: String = ""
    /**
     * Key under which DBFlowHelper stores the resume position. initData builds it as the plain
     * concatenation aid + uid + tid, so aid "12", uid "34" and tid "5" give "12345".
     */
    var Db_main_key: String = ""
    /**
     * Only the value "1" turns on saving the position in onStop and on video switch, and restoring
     * it on play or after the ad.
     */
    var breakpoint: String = ""//是否有断点续播
    var task_video_type: String = ""//判断任务视频类型是否为看完立即完成4
    var after_complete: String = "0" //视频完成后是否有检测1：有 0：无隐藏
    private var showMoreDialog: AlivcShowMoreDialog? = null
    var study_score: String = ""
    var sign: String = ""//是否有视频签到
    var progress_bar: String = ""//签到方式：1抖动，2点亮
    var sign_num: String = ""//签到总数
    var rate: String = ""//签到进程
    var be_sign_num: String = ""//已签到数量

    var expired: String = ""
    var tips_time: String = "0"
    /**
     * Cancelled and cleared only through cancleTime.
     */
    var timer1: CountDownTimer? = null
    /**
     * Check-in points still pending. Each map is read through its "point" entry (seconds into the
     * video) and its "key" entry. takeSignResult removes an entry once that key is signed, and an
     * empty list marks the final "签到完成" step as done.
     */
    val list = ArrayList<Map<String, Any>>()//视频签到的时间点
    /**
     * A key present here makes initSignRecycler draw that step unchecked; it is cleared on every
     * video switch and restart.
     */
    val maxSignMap = HashMap<String, Int>()
    /**
     * Four pages in a fixed order that must match the four tab titles passed to setViewPager.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Keys of all check-in steps, in display order; initSignRecycler turns each into one
     * Sign_bean.
     */
    val mlStringList = ArrayList<String>()//签到次数
    /**
     * Non-null while a check-in popup is held. lightUpSign opens no further popup until
     * cancleDialog drops this reference.
     */
    var popupView: BaseCenterPopupView? = null
    var popup_leakSign: BaseCenterPopupView? = null

    private var baseListAdapter1: BaseListAdapter<Sign_bean>? = null

    /**
     * Key of the last point whose popup was handled. Sign_Dialog skips a point whose key equals
     * it, and in window mode lightUpSign resets it to "-1" once playback is outside every window.
     */
    var dotKey: String = "-1" //当前点
    /**
     * Steps shown in bonus_sign_recy. They are cleared before each reload so a second
     * initSignRecycler call does not append a duplicate row.
     */
    private val sign_beans = ArrayList<Sign_bean>()
    /**
     * Counts failed getVideoInfo retries. It is never reset, so retries used by an earlier load
     * reduce those left for a later one.
     */
    private var refreshTimes = 0

    /**
     *1.task_sign任务内的视频类型;2.必修：1为不补签，2为补签
     */
    var task_sign: String? = null
    /**
     * Only "0" makes a task_sign "1" check-in post at once; any other value buffers check-ins in
     * Json until the last one.
     */
    var is_miss: String? = null

    /**
     * Check-in popups appear only while this is "0". It comes from the launch intent and is
     * replaced by each SwitchVideo broadcast.
     */
    private var is_show: String = ""

    /**
     * Key of the point being signed. takeVideoSign sends it, and takeSignResult matches it against
     * list keys and bean ids.
     */
    var signnum: String = ""//视频播到时间点

    /**
     * Created and registered in initWidget, unregistered in onDestroy.
     */
    private var broadcastReceiver: MyBroadcastReceiver? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_video_sign_new
    }

    override fun initWidget() {
        super.initWidget()
        // Must precede any popup creation, which reads context with !!.
        context = this
        hideTitleBar()
        updatePlayerViewMode()
        ali_video_view?.setCoverResource(R.mipmap.icon_video)
        val bundle: Bundle? = intent.extras
        // A missing extra makes getString return null, and toString() turns that into the text
        // "null". So tid, aid and breakpoint always hold a non-null string.
        tid = bundle?.getString("tid").toString()
        val bundle1: Bundle? = intent.extras
        aid = bundle1?.getString("aid").toString()
        val bundle2: Bundle? = intent.extras
        breakpoint = bundle2?.getString("breakpoint").toString()
        val bundle3: Bundle? = intent.extras
        // A launch marked my_our_video hides the button that later leads to
        // Examination_instructions2.
        if (bundle3?.getString("my_our_video") == "my_our_video") {
            video_sign_img1.visibility = View.GONE
        }
        val bundle4: Bundle? = intent.extras
        is_show = bundle4?.getString("is_show").toString()
        // A missing extra arrives here as "null", not as empty, so the default of "1" applies only
        // to an extra that is present but empty.
        if (TextUtils.isEmpty(is_show)) is_show = "1"
        fragments = ArrayList()
        fragments!!.add(TaskDetailsFragment())
        fragments!!.add(TaskDirectoryFragment())
        fragments!!.add(CourseIntroductionFragment())
        fragments!!.add(AuthorsIntroduceFragment())
        // Using the fragment count as the offscreen limit keeps all four tabs alive instead of
        // recreating them when the user swipes between them.
        vp_selection.offscreenPageLimit = fragments!!.size
        study_selection.setViewPager(
            vp_selection,
            arrayOf("任务要求", "目录", "课程介绍", "作者介绍"),
            this,
            fragments
        )

        //创建MyBroadcastReceiver对象
        broadcastReceiver = MyBroadcastReceiver()
        //创建IntentFilter并注册广播接收器
        //注册广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction("SwitchVideo")
        // This receiver is how another screen switches this activity to a different video without
        // restarting it.
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is handled in place, so only the player layout and system bars are recomputed.
        updatePlayerViewMode()
    }

    /**
     * Portrait shows view_my and gives the player a 16:9 height from the screen width. Landscape
     * hides view_my and lets the player fill the layout. Nothing happens if the player view is
     * absent.
     */
    private fun updatePlayerViewMode() {
        if (ali_video_view != null) {
            val orientation: Int = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                view_my.visibility = View.VISIBLE
                //显示状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                ali_video_view.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
                val lp = ali_video_view.layoutParams as LinearLayout.LayoutParams
                // For example, a 1080 px wide screen gives 1080 * 9 / 16 = 607.5, which is
                // truncated to 607 px.
                lp.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                view_my.visibility = View.GONE
                // On devices matched by isStrangePhone, the status and navigation bars stay
                // visible and only the player size changes.
                if (!isStrangePhone()) {
                    //隐藏状态栏
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    // Immersive sticky mode lets a swipe reveal the bars temporarily, after which
                    // they hide again on their own.
                    ali_video_view.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                )
                }
                val lp = ali_video_view.layoutParams as LinearLayout.LayoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Compares Build.DEVICE, case-insensitively, against a fixed list of names; two of the entries
     * also require a matching Build.MANUFACTURER. Any match sets one of four flags, and the result
     * is their OR. Every call logs the device name and the result.
     */
    protected fun isStrangePhone(): Boolean {
        var isMX5 = false
        var isZTE_H60L02_0 = false
        var isMediaTek = false
        var isMEIZU_M1Metal = false
        if ("mx5".equals(Build.DEVICE, true)) {
            isMX5 = true
        } else if ("Redmi Note2".equals(Build.DEVICE, true)) {
            isMX5 = true
        } else if ("Z00A_1".equals(Build.DEVICE, true)) {
            isZTE_H60L02_0 = true
        } else if ("hwH60-L02".equals(Build.DEVICE, true)) {
            isZTE_H60L02_0 = true
        } else if ("hermes".equals(Build.DEVICE, true)) {
            isMediaTek = true
        } else if ("V4".equals(Build.DEVICE, true) && "Meitu".equals(
                Build.MANUFACTURER,
                true
            )
        ) {
            isMediaTek = true
        } else if ("m1metal".equals(Build.DEVICE, true) && "Meizu".equals(
                Build.MANUFACTURER,
                true
            )
        ) {
            isMEIZU_M1Metal = true
        }
        val isStrange =
            isMX5 || isZTE_H60L02_0 || isMediaTek || isMEIZU_M1Metal
        VcPlayerLog.e(
            "lfj1115 ",
            " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange
        )
        return isStrange
    }


    /**
     * Loads the video for the current aid. On status 1 it stores the fields, builds Db_main_key,
     * sets up the player, requests the check-in data and broadcasts "refresh". On any other status
     * it only shows the server's errorMessage.
     */
    override fun initData() {
        super.initData()
        val map = JSONObject()
        map.put("act", "getVideoInfo")
        map.put("uid", Utils.getUid())
        map.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPP, map.toString(), object :
            CommonStringLoadingCallback() {
            override fun onSuccess(t: String) {
                val jsonObject1 = JSONObject(t)
                val status = jsonObject1.getInt("status")
                if (status == 1) {
                    val data = jsonObject1.getJSONObject("data")
                    // aid is overwritten with the server's value, so later requests and
                    // Db_main_key use what the server returned.
                    aid = data.getString("aid")
                    alivid = data.getString("alivid")
                    fid = data.getString("fid")
                    picurl = data.getString("picurl")
                    my_video_id = data.getString("my_video_id")
                    mvurl = data.getString("mvurl")
                    // adVideourl and aliinfo are optional. The other keys are read with getString,
                    // which throws JSONException when a key is absent.
                    if (data.has("adVideourl")) {
                        adVideourl = data.getString("adVideourl")
                    }
                    video_title = data.getString("title")
                    if (data.has("aliinfo")) {
                        val aliinfo = data.getJSONObject("aliinfo")
                        SecurityToken = aliinfo.getString("SecurityToken")
                        AccessKeyId = aliinfo.getString("AccessKeyId")
                        AccessKeySecret = aliinfo.getString("AccessKeySecret")
                        Expiration = aliinfo.getString("Expiration")
                    }
                    // Built after the response so it uses the aid confirmed by the server together
                    // with the current uid and tid.
                    Db_main_key = aid + Utils.getUid() + tid
                    // Player setup reads the source fields parsed just above, so it must run after
                    // them; the check-in request follows.
                    initAliVideoPlayer()
                    videoSign()
                    // A "noresource" play style still sets up the player but also shows the
                    // server's errorMessage.
                    if (data.getString("videoplaystyle") == "noresource") {
                        UIToast.showMessage(jsonObject1.getString("errorMessage"))
                    }
                    if (video_title != null && video_title.isNotEmpty()) {
                        activity_title_name.text = video_title
                    } else {
                        activity_title_name.setText(R.string.activity_title_video)
                    }
                    // Announces the loaded aid with a "refresh" broadcast to any receiver
                    // registered for that action.
                    val intent = Intent()
                    intent.action = "refresh"
                    intent.putExtra("aid", aid)
                    sendBroadcast(intent)
                } else {
                    UIToast.showMessage(jsonObject1.getString("errorMessage"))
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Retries only while fewer than nine retries have been spent, so one load makes at
                // most ten requests. Each retry posts again immediately, without a delay.
                if (refreshTimes < 9) {
                    refreshTimes += 1
                    initData()
                }
            }
        })

    }

    /**
     * Requests the check-in data for this aid and tid. VideoSignCallback receives this activity to
     * process the reply.
     */
    private fun videoSign() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getSignNum")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        jsonObject.put("tid", tid)
        OkGoUtils.post(
            Urls.Medical_examination,
            jsonObject.toString(),
            VideoSignCallback(this)
        )

    }

    /**
     * Builds one step per mlStringList entry plus a closing "签到完成" step, then binds them to the
     * grid. For example, with mlStringList ["1","2","3"], maxSignMap holding only "3" and list not
     * empty, the row is 1 checked, 2 checked, 3 unchecked and 4 "签到完成" unchecked. It appends to
     * sign_beans, so callers clear that list first.
     */
    fun initSignRecycler() {
        val size = mlStringList.size
        for (i in 0 until size) {
            if (maxSignMap.containsKey(mlStringList[i])) {
                sign_beans.add(Sign_bean(mlStringList[i], "第" + mlStringList[i] + "次", false))
            } else {
                sign_beans.add(Sign_bean(mlStringList[i], "第" + mlStringList[i] + "次", true))
            }
        }
        // The closing step takes the id size + 1 and counts as done only when no pending points
        // remain.
        if (list.size < 1) {//最后一次签到完成
            sign_beans.add(
                Sign_bean(
                    (sign_beans.size + 1).toString(),
                    "签到完成",
                    true
                )
            )
        } else {
            sign_beans.add(
                Sign_bean(
                    (sign_beans.size + 1).toString(),
                    "签到完成",
                    false
                )
            )
        }
        // One column per step keeps the whole row on a single line.
        bonus_sign_recy.setNumColumns(sign_beans.size)
        baseListAdapter1 = object : BaseListAdapter<Sign_bean>(
            bonus_sign_recy,
            sign_beans,
            R.layout.bonus_sign_item
        ) {
            override fun refresh(datas: MutableCollection<Sign_bean>?) {
                super.refresh(datas)
            }

            override fun convert(helper: ListHolder?, item: Sign_bean?, isScrolling: Boolean) {
                super.convert(helper, item, isScrolling)

                helper!!.setText(R.id.bonus_sign_item_time, item!!.name)
                // Steps are told apart by id. The first step hides its left connector, the last
                // hides its right one, and middle steps show both.
                if (sign_beans[0].getId().equals(item.getId())) {
                    helper.setVisibility(R.id.bonus_sign_item_left, View.INVISIBLE)
                    helper.setVisibility(R.id.bonus_sign_item_right, View.VISIBLE)
                } else if (sign_beans[sign_beans.size - 1].getId().equals(item.getId())) {
                    helper.setVisibility(R.id.bonus_sign_item_left, View.VISIBLE)
                    helper.setVisibility(R.id.bonus_sign_item_right, View.INVISIBLE)
                } else {
                    helper.setVisibility(R.id.bonus_sign_item_left, View.VISIBLE)
                    helper.setVisibility(R.id.bonus_sign_item_right, View.VISIBLE)
                }
                val item = sign_beans[position]
                // Checked steps use bonus_sign1 and unchecked steps use bonus_sign2.
                if (item.isIs_check) {
                    helper.setImage(R.id.bonus_sign_item_day, R.mipmap.bonus_sign1)
                } else {
                    helper.setImage(R.id.bonus_sign_item_day, R.mipmap.bonus_sign2)
                }

            }
        }
        bonus_sign_recy.adapter = baseListAdapter1
    }

    /**
     * Handles the "SwitchVideo" action. It records progress for the current video, resets the
     * check-in state, takes the new aid and is_show from the intent, shows the first tab and
     * reloads through initData.
     */
    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "SwitchVideo") {
                val currentIsAdVideo = ali_video_view.currentIsAdVideo()
                // This runs before aid changes, so the position is stored under the old video's
                // Db_main_key; initData rebuilds the key for the new video.
                if (breakpoint == "1" && !currentIsAdVideo) {
                    DBFlowHelper.saveVideoPlayPosition(context, Db_main_key, ali_video_view.currentPosition)

                }
                if (task_video_type == "4") {//播放数据上报
                    // currentPosition is in milliseconds, so 125400 ms is reported as 125 s.
                    ali_video_view.let { savePlayPercent(it.currentPosition / 1000) }
                }
                // Resets the buffered check-in sequence so the new video's keys start again at 1.
                signCount = 1
                clearSignJson()
                ali_video_view.pause()
                ali_video_view.mAdView.hideAll()
                aid = intent.getStringExtra("aid")
                is_show = intent.getStringExtra("is_show")
                // These must be empty before initData refills them, or the step row would carry
                // over the old video's steps.
                if (mlStringList.size > 0) {
                    mlStringList.clear()
                }
                if (sign_beans.size > 0) {
                    sign_beans.clear()
                }
                maxSignMap.clear()
                vp_selection.currentItem = 0
                initData()
            }

        }
    }

    /**
     * Configures the player (cover, orange theme, no autoplay, play icon, listeners) and chooses
     * the source. An ad URL wins when adVideo is "1"; otherwise a non-empty alivid selects
     * vid-and-STS playback and an empty one selects mvurl. setPlaySource then applies the choice.
     */
    private fun initAliVideoPlayer() {
        ali_video_view.coverUri = picurl
        ali_video_view.setSeekIsFollowGestures(false)
        ali_video_view.keepScreenOn = true
        ali_video_view.setTheme(Theme.Orange)
        ali_video_view.setAutoPlay(false)
        ali_video_view.showPlayIcon(true)
        if (adVideo == "1") {
            // PlayParameter is static and shared, so the values written here are what
            // setPlaySource and reFreshToken read later.
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = adVideourl

        } else {
            if (alivid != "") {
                PlayParameter.PLAY_PARAM_TYPE = "vidsts"
                PlayParameter.PLAY_PARAM_VID = alivid

                PlayParameter.PLAY_PARAM_AK_ID = AccessKeyId
                PlayParameter.PLAY_PARAM_AK_SECRE = AccessKeySecret
                PlayParameter.PLAY_PARAM_SCU_TOKEN = SecurityToken
            } else {
                PlayParameter.PLAY_PARAM_TYPE = "localSource"
                PlayParameter.PLAY_PARAM_URL = mvurl
            }

        }

        // The ad type makes onCompletion switch to the main video once the ad ends.
        ali_video_view.setPLayType(
            if (adVideo == "1") AliyunVodPlayerView.PlayVideo.ADV_VIDEO
            else AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO
        )
        val sdDir = Environment.getExternalStorageDirectory()//获取根目录
        val saveDir = sdDir.absolutePath + "/test_save_cache"
        // The first argument is false, so caching stays off; the directory, 3600 s and 300 MB
        // limits only describe the cache should it be enabled.
        ali_video_view.setPlayingCache(
            false,
            saveDir,
            60 * 60 /*时长, s */,
            (300).toLong() /*大小，MB*/
        )// 是否设置边播边缓存
        // A weak reference in the listener keeps the player from holding this activity alive.
        ali_video_view.setOnCompletionListener(MyCompletionListener(this))
        ali_video_view.setOnPreparedListener(AliPlayerPreparedListener)


        // Check-in timing is evaluated only for the main video; positions during an ad are
        // ignored.
        ali_video_view.setOnCurrentPositionChangeListener(object :
            AliyunVodPlayerView.OnCurrentPositionChangeListener {
            override fun OnCurrentPosition(curr_seconds: Long) {
                val currentIsAdVideo = ali_video_view.currentIsAdVideo()
                if (!currentIsAdVideo) {
                    LogUtil.e("当前位置", curr_seconds.toString())
                    lightUpSign(curr_seconds)
                }

            }
        })

        ali_video_view.setOnPlayIconClickListener(object : AliyunVodPlayerView.OnPlayIconClickListener {
            override fun click(view: View?) {
                ali_video_view.showPlayIcon(false)
                val videosign = DBFlowHelper.queryVideoPlayPosition(context, Db_main_key)
                val currentIsAdVideo = ali_video_view.currentIsAdVideo()
                // Resume from the saved position only for the main video with breakpoint "1". A
                // stored 0 or a missing record starts from the beginning.
                if (videosign != null && !currentIsAdVideo && breakpoint == "1") {
                    val position = videosign.getPosition()
                    if (position > 0) {
                        ali_video_view.seekTo(("" + position.toString()).toInt())
                    } else {
                        ali_video_view.start()
                    }
                } else {
                    ali_video_view.start()
                }
                // Logs a play start on every click of the play icon, resumes included.
                savePlayTime()
            }

            override fun share(p0: View?) {

            }

        })
        ali_video_view.setOnAdvClickListener(object : AliyunVodPlayerView.OnAdvClickListener {
            override fun click(item: AdView.ITEM?) {
                item.let {
                    when (it) {
                        AdView.ITEM.SKIP_CELL -> {//点击跳过剩余广告按钮
                            ali_video_view.setAutoPlay(true)
                            ali_video_view.start()
                            // Skipping the ad reuses the completion path, which switches the
                            // player to the main video.
                            onCompletion()
                        }
                        else -> {
                        }
                    }
                }
            }

        })
        ali_video_view.setOnShowMoreClickListener(MyShowMoreClickLisener(this))
        // The replay callback signals expired authorization, so new credentials are fetched and
        // playback restarts.
        ali_video_view.setOnRePlayListener(object : OnRePlayListener {
            override fun onRePlay() {
                //鉴权过期的重播事件回调
                reFreshToken()
            }

            override fun onResume() {
                ali_video_view.start()
            }

        })

        // Applies the source chosen above through the shared PlayParameter values.
        setPlaySource()
    }


    /**
     * 高亮签到
     */
    var signCount: Int = 1
    /**
     * Works only when sign and is_show are both "0" and points remain. The first five points of
     * list become time/key pairs, and any unused pair keeps -1. In progress_bar "1" mode a point
     * matches for 60 s from its start; otherwise only the exact second matches. The first match in
     * order opens a popup, unless one is already held.
     */
    private fun lightUpSign(curr_seconds: Long) {
        if (sign == "0" && is_show == "0") {
            if (list.size < 1) {
                return
            }
            var time1 = -1L
            var time2 = -1L
            var time3 = -1L
            var time4 = -1L
            var time5 = -1L
            var key1 = ""
            var key2 = ""
            var key3 = ""
            var key4 = ""
            var key5 = ""
            // A list longer than five matches no branch, so all five times stay -1 and no popup
            // opens.
            when {
                list.size == 1 -> {
                    time1 = list[0]["point"].toString().toLong()
                    key1 = list[0]["key"].toString()
                }
                list.size == 2 -> {
                    time1 = list[0]["point"].toString().toLong()
                    key1 = list[0]["key"].toString()
                    time2 = list[1]["point"].toString().toLong()
                    key2 = list[1]["key"].toString()
                }
                list.size == 3 -> {
                    time1 = list[0]["point"].toString().toLong()
                    key1 = list[0]["key"].toString()
                    time2 = list[1]["point"].toString().toLong()
                    key2 = list[1]["key"].toString()
                    time3 = list[2]["point"].toString().toLong()
                    key3 = list[2]["key"].toString()
                }
                list.size == 4 -> {
                    time1 = list[0]["point"].toString().toLong()
                    key1 = list[0]["key"].toString()
                    time2 = list[1]["point"].toString().toLong()
                    key2 = list[1]["key"].toString()
                    time3 = list[2]["point"].toString().toLong()
                    key3 = list[2]["key"].toString()
                    time4 = list[3]["point"].toString().toLong()
                    key4 = list[3]["key"].toString()
                }
                list.size == 5 -> {
                    time1 = list[0]["point"].toString().toLong()
                    key1 = list[0]["key"].toString()
                    time2 = list[1]["point"].toString().toLong()
                    key2 = list[1]["key"].toString()
                    time3 = list[2]["point"].toString().toLong()
                    key3 = list[2]["key"].toString()
                    time4 = list[3]["point"].toString().toLong()
                    key4 = list[3]["key"].toString()
                    time5 = list[4]["point"].toString().toLong()
                    key5 = list[4]["key"].toString()
                }
            }
            if (progress_bar == "1") {
                when {
                    (curr_seconds in time1 until (time1 + 60)) && time1 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time1, key1, curr_seconds)
                        }
                    }
                    (curr_seconds in time2 until (time2 + 60)) && time2 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time2, key2, curr_seconds)
                        }
                    }
                    (curr_seconds in time3 until (time3 + 60)) && time3 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time3, key3, curr_seconds)
                        }
                    }
                    (curr_seconds in time4 until (time4 + 60)) && time4 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time4, key4, curr_seconds)
                        }
                    }
                    (curr_seconds in time5 until (time5 + 60)) && time5 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time5, key5, curr_seconds)
                        }
                    }
                    else -> {
                        // Outside every window dotKey is cleared, so the same point can prompt
                        // again when playback re-enters its window.
                        dotKey = "-1"
                    }
                }
            } else {
                // Exact-second mode: a position update that jumps over the point's second never
                // triggers it.
                when {
                    curr_seconds == time1 && time1 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time1, key1, curr_seconds)
                        }
                    }
                    curr_seconds == time2 && time2 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time2, key2, curr_seconds)
                        }
                    }
                    curr_seconds == time3 && time3 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time3, key3, curr_seconds)
                        }
                    }
                    curr_seconds == time4 && time4 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time4, key4, curr_seconds)
                        }
                    }
                    curr_seconds == time5 && time5 != -1L -> {
                        if (popupView == null) {
                            Sign_Dialog(time5, key5, curr_seconds)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a popup only when the key differs from dotKey. The popup gets the point's time, its
     * key and the current second.
     */
    private fun Sign_Dialog(sign_dot: Long, key: String, curr_seconds: Long) {
        if (key != dotKey) {
            popupView = SignDialogPopup(
                this, key, sign_dot, curr_seconds, context!!,
                R.layout.dialog_leakage_sign
            )
            // The popup cannot be closed by an outside touch or the back key, so it must be closed
            // from its own controls; its width is capped at 1000 px.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(1000)
                .asCustom(popupView)
                .show()
        }
    }

    /**
     * This object is shared by every takeVideoSign call and is cleared only when signCount is
     * reset, so signing times collect under the keys 1, 2, 3 and so on until it is sent.
     */
    private val Json: JSONObject = JSONObject()//用于拼接json字符串：补签JSONARRAY

    /**
     * Snapshots the key names first and then removes each one. names() returns null for an empty
     * object, which ends the call early.
     */
    private fun clearSignJson() {
        val names = Json.names() ?: return
        for (i in 0 until names.length()) {
            Json.remove(names.getString(i))
        }
    }
    /**
     * 点亮签到服务器保存数据
     */
    fun takeVideoSign(key: String) {
        // JSON errors and failed toInt() conversions, for example of sign_num, are caught here, so
        // a failure just skips the check-in.
        try {
            // Records the current time in seconds under the running sequence number, for example
            // {"1": t1} on the first check-in.
            Json.put("" + signCount.toString(), getSecondTimestamp(Date()))
            if (task_sign == "1") {
                // Immediate mode: each check-in is posted on its own with its signnum.
                if (is_miss == "0") {//是否补签，不补签 可以点击签到按钮
                    val jsonObject = JSONObject()
                    jsonObject.put("act", "taskVideoSign")
                    jsonObject.put("uid", Utils.getUid())
                    jsonObject.put("tid", tid)
                    jsonObject.put("aid", aid)
                    jsonObject.put("signnum", signnum)
                    OkGoUtils.post(
                        Urls.Medical_examination,
                        jsonObject.toString(),
                        object : CommonStringCallback() {
                            override fun onSuccess(json: String?) {
                                if (json != null) {
                                    takeSignResult(json)
                                }
                            }
                        })

                } else {
                    // Buffered mode: the accumulated Json is wrapped in a one-element array and
                    // posted only once the count reaches sign_num.
                    val jsonArray = JSONArray()
                    jsonArray.put(Json)
                    // With sign_num "3", the first two calls take the local "nosave" path and the
                    // third posts [{"1":t1,"2":t2,"3":t3}].
                    if (signCount >= (sign_num.toInt())) {
                        val jsonObject = JSONObject()
                        jsonObject.put("act", "taskVideoSign")
                        jsonObject.put("uid", Utils.getUid())
                        jsonObject.put("tid", tid)
                        jsonObject.put("aid", aid)
                        jsonObject.put("signnum", jsonArray)
                        OkGoUtils.post(
                            Urls.Medical_examination,
                            jsonObject.toString(),
                            object : CommonStringCallback() {
                                override fun onSuccess(json: String?) {
                                    if (json != null) {
                                        takeSignResult(json)
                                    }
                                }
                            })
                    } else {
                        takeSignResult("nosave")
                    }
                    // Every check-in in buffered mode is also logged as a make-up check-in,
                    // whether or not it was posted.
                    miss_sign_record(tid, aid, signnum)
                }
            } else if (task_sign == "2") {
                val jsonObject = JSONObject()
                jsonObject.put("act", "taskVideoSign")
                jsonObject.put("uid", Utils.getUid())
                jsonObject.put("tid", tid)
                jsonObject.put("aid", aid)
                jsonObject.put("signnum", signnum)
                OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), object : CommonStringCallback() {
                    override fun onSuccess(json: String?) {
                        if (json != null) {
                            takeSignResult(json)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a check-in. "nosave" marks a buffered check-in locally, while any other text is
     * parsed as the server reply and applied only on status 1. Both paths bump the displayed count
     * and signCount, drop the point from list, possibly prompt a leak dialog, and tick the
     * matching step.
     */
    private fun takeSignResult(result: String) {
        if (result == "nosave") {
            Utils.saveSign_in_num("0")
            val expired = intent.getStringExtra("expired")
            // The displayed counter in video_sign3 is the source of the current count, so its text
            // must stay numeric.
            var sign = video_sign3.text.toString().toInt()
            sign += 1
            // The count is capped at the total; with sign_num "3", a shown 3 plus one stays 3.
            if (sign > sign_num.toInt()) {
                video_sign3.text = "" + sign_num
            } else {
                video_sign3.text = "" + sign.toString()
            }
            UIToast.showMessage("签到成功")
            signCount += 1
            //签到成功，移除当前键值
            for (i in 0 until list.size) {
                if (list[i]["key"] == signnum) {
                    list.remove(list[i])
                    break
                }
            }
            var result = video_sign3.text.toString().toInt()
            // After the last point in immediate mode, a count still below the total opens the leak
            // dialog. For example, 2 of 3 signed at point 3.
            if (task_sign == "1" && is_miss == "0" && signnum.toInt() == sign_num.toInt()) {
                if (result < sign_num.toInt()) {
                    LeakageSignDialog("0", signnum)
                }
            }
            ll_bootom.isClickable = true
            if (list.size < 1) {
                // Once no points remain, the closing "签到完成" step is ticked as well.
                sign_beans[sign_beans.size - 1].setIs_check(true)
            }
            for (i in 0 until sign_beans.size) {
                // notifyDataSetChanged runs only when a step id equals signnum, which also redraws
                // the closing step ticked just above.
                if (sign_beans[i].getId().equals(signnum)) {
                    sign_beans[i].setIs_check(true)
                    baseListAdapter1!!.notifyDataSetChanged()
                    break
                }
            }
        } else {
            val jsonObject = JSONObject(result)
            val status = jsonObject.getInt("status")
            if (status == 1) {
                Utils.saveSign_in_num("0")
                val code = jsonObject.getString("type")
                val expired = intent.getStringExtra("expired")
                // Type "0" is a regular check-in with the capped count. Type "1" increments
                // without the cap.
                if (code == "0") {
                    var sign = video_sign3.text.toString().toInt()
                    sign += 1
                    if (sign > sign_num.toInt()) {
                        video_sign3.text = "" + sign_num
                    } else {
                        video_sign3.text = "" + sign.toString()
                    }
                    UIToast.showMessage("签到成功")
                } else if (code == "1") {
                    var sign = video_sign3.text.toString().toInt()
                    sign += 1
                    video_sign3.text = "" + sign.toString()
                    UIToast.showMessage("签到成功")
                    // With type "1" and after_complete "0", the button leading to
                    // Examination_instructions2 for this video is shown.
                    if (after_complete == "0") {//视频完成后是否有检测1：有 0：无隐藏
                        video_sign_img1.visibility = View.VISIBLE
                        video_sign_img1.isClickable = true
                        video_sign_img1.setBackgroundResource(R.mipmap.learning_task04)
                        video_sign_img1.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val intent =
                                    Intent(context, Examination_instructions2::class.java)
                                intent.putExtra("aid", aid)
                                intent.putExtra("tid", tid)
                                intent.putExtra("type", "video")
                                intent.putExtra("pptid", "")
                                startActivity(intent)
                            }
                        })
                    }
                }
                signCount += 1
                //签到成功，移除当前键值
                for (i in 0 until list.size) {
                    if (list[i]["key"] == signnum) {
                        list.remove(list[i])
                        break
                    }
                }
                var result = video_sign3.text.toString().toInt()
                if (task_sign == "1" && is_miss == "0" && signnum.toInt() == sign_num.toInt()) {
                    if (result < sign_num.toInt()) {
                        LeakageSignDialog("0", signnum)
                    }
                }
                ll_bootom.isClickable = true
                if (list.size < 1) {
                    sign_beans[sign_beans.size - 1].setIs_check(true)
                }
                for (i in 0 until sign_beans.size) {
                    if (sign_beans[i].getId().equals(signnum)) {
                        sign_beans[i].setIs_check(true)
                        baseListAdapter1!!.notifyDataSetChanged()
                        break
                    }
                }

            } else {
                // A non-1 status changes no counters and only shows the server's message.
                UIToast.showMessage(jsonObject.getString("errorMessage"))
            }
        }
    }

    /**
     * 视频补签记录
     *
     * @param tid
     * @param aid
     * @param signnum 签到次数
     */
    private fun miss_sign_record(tid: String, aid: String, signnum: String) {
        // Posts a missSignLog entry for the given task, video and point; MissSignRecordCallback
        // handles the reply.
        val jsonObject = JSONObject()
        jsonObject.put("act", "missSignLog")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("tid", tid)
        jsonObject.put("aid", aid)
        jsonObject.put("signnum", signnum)
        OkGoUtils.post(
            Urls.Medical_examination,
            jsonObject.toString(),
            MissSignRecordCallback()
        )
    }

    /***
     * 获取当前时间的秒数时间戳
     * @param date
     * @return
     */
    fun getSecondTimestamp(date: Date?): Int {
        // Drops the last three digits of the millisecond value, so 1234567890123 gives 1234567890.
        // Values of three digits or fewer give 0, and the result must fit in an Int.
        if (null == date) {
            return 0
        }
        val timestamp = date.getTime().toString()
        val length = timestamp.length
        return if (length > 3) {
            Integer.valueOf(timestamp.substring(0, length - 3))
        } else {
            0
        }
    }

    /**
     * Posts a signLight entry with the point number and its light time; SignNumRecordCallback
     * handles the reply.
     */
    fun Sign_num_record(sign_count: String, v_light_time: String) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "signLight")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("tid", tid)
        jsonObject.put("aid", aid)
        jsonObject.put("signnum", sign_count)
        jsonObject.put("v_light_time", v_light_time)
        OkGoUtils.post(
            Urls.Medical_examination,
            jsonObject.toString(),
            SignNumRecordCallback()
        )
    }


    /**
     * Formats seconds as a clock string. 0 gives an empty string. Under 60, the digits before the
     * decimal point are kept: 7.5 gives "00:07" and 42.9 gives "00:42". Otherwise the result is
     * hh:mm:ss, so 125 gives "00:02:05" and 3725 gives "01:02:05"; both branches use the same
     * format.
     */
    fun formatTime(d: Float): String? {
        if (d == 0f)
            return ""
        val formatter = Formatter()
        return if (d < 60) {
            var string = "" + d.toString()
            if (d < 10) {
                val index = string.indexOf(".")
                string = string.substring(0, index)
                "00:0$string"
            } else {
                val index = string.indexOf(".")
                string = string.substring(0, index)
                "00:$string"
            }
        } else {
            val sec = (d % 60).toInt()
            val min = (d % 3600 / 60).toInt()
            val hour = (d / 3600).toInt()
            if (hour > 0) {
                formatter.format(
                    "%02d:%02d:%02d",
                    hour,
                    min,
                    sec
                ).toString() + ""
            } else
                formatter.format(
                    "%02d:%02d:%02d",
                    hour,
                    min,
                    sec
                ).toString() + ""
        }
    }

    /**
     * Opens the leak-sign popup for the given key. Like the check-in popup, it cannot be dismissed
     * by an outside touch or the back key.
     */
    fun LeakageSignDialog(isShowkey: String, key: String) {
        popup_leakSign =
            LeakageSignDialogPopup(this, isShowkey, key, context!!, R.layout.dialog_leak_sign)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(1000)
            .asCustom(popup_leakSign)
            .show()
    }

    /**
     * Restarts the current video's task. It resets check-in state as a switch does, but stores a
     * position of 0 so the next play starts from the beginning, then reloads the same aid.
     */
    fun reStart_task() {
        signCount = 1
        clearSignJson()
        ali_video_view.pause()
        ali_video_view.mAdView.hideAll()
        if (mlStringList.size > 0) {
            mlStringList.clear()
        }
        if (sign_beans.size > 0) {
            sign_beans.clear()
        }
        maxSignMap.clear()
        val currentIsAdVideo = ali_video_view.currentIsAdVideo()
        if (breakpoint == "1" && !currentIsAdVideo) {
            DBFlowHelper.saveVideoPlayPosition(context, Db_main_key, 0)
        }
        initData()
    }

    /**
     * Safe to call repeatedly; a second call finds timer1 null and does nothing.
     */
    fun cancleTime() {
        if (timer1 != null) {
            timer1!!.cancel()
            timer1 = null
        }
    }

    /**
     * Only drops the reference without dismissing anything; lightUpSign may open the next popup
     * once this is null.
     */
    fun cancleDialog() {
        if (popupView != null) {
            popupView = null
        }
    }


    fun shake_sign() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern alternates pause and vibration: 500 ms off and 1000 ms on, three times,
        // about 4.5 s in total. The index -1 plays it once without repeating.
        val pattern = longArrayOf(500, 1000, 500, 1000, 500, 1000)
        vibrator.vibrate(pattern, -1)
    }

    /**
     * 保存视频播放开始时间点
     */
    private fun savePlayTime() {
        // Logs a play start for this task video; SavePlayTimeCallback handles the reply.
        val jsonObject = JSONObject()
        jsonObject.put("act", "taskVideoPlayLog")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        jsonObject.put("tid", tid)
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), SavePlayTimeCallback())
    }


    /**
     * 播放完成回调
     */
    private fun onCompletion() {
        // After the ad, the player switches to the main video source and autoplays it, resuming
        // from the saved position when breakpoint is "1".
        if (ali_video_view.currentIsAdVideo()) {// 如果当前是片头
            ali_video_view.setAutoPlay(true)
            ali_video_view.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
            setPlayParams()
            val videosign = DBFlowHelper.queryVideoPlayPosition(context, Db_main_key)
            if (videosign != null && breakpoint == "1") {
                ali_video_view.seekTo(("" + videosign.getPosition().toString()).toInt())
            }
        } else {
            // For the main video, type "4" completes the task right away. Otherwise after_complete
            // "1" shows the exam button. Completion is reported in both cases.
            if (task_video_type != "" && task_video_type == "4") {//看完立即完成任务
                saveVideoPlayComplete()
            }
            else if (after_complete == "1") {
                video_sign_img1.visibility = View.VISIBLE
                video_sign_img1.isClickable = true
                video_sign_img1.setBackgroundResource(R.mipmap.learning_task04)
                video_sign_img1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent =
                            Intent(context, Examination_instructions2::class.java)
                        intent.putExtra("aid", aid)
                        intent.putExtra("tid", tid)
                        intent.putExtra("type", "video")
                        intent.putExtra("pptid", "")
                        startActivity(intent)
                    }
                })
            }
            saveVideoComplete()
        }
    }

    /**
     * 看完立即完成
     */
    private fun saveVideoPlayComplete() {
        // Sends a single check-in with signnum "1". A reply with status "1" and type "1" shows the
        // study credits earned.
        val jsonObject = JSONObject()
        jsonObject.put("act", "taskVideoSign")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        jsonObject.put("tid", tid)
        jsonObject.put("signnum", "1")
        OkGoUtils.post(
            Urls.Medical_examination,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(json: String) {
                    val jsonObject = JSONObject(json)
                    val status = jsonObject.getString("status")
                    if (status == "1") {
                        if (jsonObject.getString("type") == "1") {
                            tv_gd_get_stu_score.text = "已获得$study_score" + "学分"
                        }
                    }
                }
            })
    }

    /**
     * 保存视频完成
     */
    private fun saveVideoComplete() {
        // Reports that the main video was played to the end; SaveVideoCompleteCallback handles the
        // reply.
        val jsonObject = JSONObject()
        jsonObject.put("act", "taskPlayComplete")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        jsonObject.put("tid", tid)
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), SaveVideoCompleteCallback())
    }


    /**
     * 显示音量和屏幕亮度，以及播放速度的选择
     */
    private fun showMore(activity: NewVideoSignActivity) {
        // Builds a fresh dialog on each call, seeded with the player's current speed and volume,
        // and wires the speed, brightness and volume controls back to the player.
        showMoreDialog = AlivcShowMoreDialog(activity)
        val moreValue = AliyunShowMoreValue()
        moreValue.speed = ali_video_view.currentSpeed
        moreValue.volume = ali_video_view.currentVolume.toInt()

        val view = ShowMoreView(activity, moreValue)
        showMoreDialog?.setContentView(view)
        showMoreDialog?.show()
        view.setOnSpeedCheckedChangedListener(object : ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup?, checkedId: Int) {
                // Each radio id maps to one SpeedValue; any other id leaves the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    ali_video_view.changeSpeed(SpeedValue.One)
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    ali_video_view.changeSpeed(SpeedValue.OneQuartern)
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    ali_video_view.changeSpeed(SpeedValue.OneHalf)
                } else if (checkedId == R.id.rb_speed_twice) {
                    ali_video_view.changeSpeed(SpeedValue.Twice)
                }
            }
        })
        view.setOnBarrageButtonClickListener(object :
            ShowMoreView.OnBarrageButtonClickListener {
            override fun onBarrageClick() {//弹幕 本期无弹幕
                val mediaInfo = ali_video_view.mediaInfo
                val trackInfos = mediaInfo.trackInfos
                val vodPlayUrl = trackInfos[0].vodPlayUrl
            }
        })


        //亮度调节
        if (ali_video_view != null) {
            view.setBrightness(ali_video_view.screenBrightness)
        }

        view.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {

            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Brightness is applied twice: to the window through setWindowBrightness, and to
                // the player's own value, which is separate from the system brightness.
                setWindowBrightness(progress)
                if (ali_video_view != null)
                //修改当前屏幕亮度值，区别于系统亮度
                    ali_video_view.screenBrightness = progress
            }

            override fun onStop(seekBar: SeekBar) {

            }
        })

        //音量调节
        if (ali_video_view != null) {
            view.setVoiceVolume(ali_video_view.currentVolume)
        }

        view.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {

            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The seek bar runs 0 to 100 while the player volume is a fraction, so 50 becomes
                // 0.5.
                ali_video_view.currentVolume = progress / 100f
            }

            override fun onStop(seekBar: SeekBar) {

            }
        })
    }

    /**
     * 设置屏幕亮度
     */
    private fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        // A seek value of 0 to 255 is mapped to 0.0 to 1.0, so 128 gives about 0.502.
        lp.screenBrightness = brightness / 255.0f
        // Assigning the attributes back is what applies the change; editing lp alone has no
        // effect.
        window.attributes = lp
    }

    /**
     * Chooses the main video source the same way initAliVideoPlayer does without an ad, then
     * applies it.
     */
    private fun setPlayParams() {

        if (alivid != "") {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            PlayParameter.PLAY_PARAM_VID = alivid

            PlayParameter.PLAY_PARAM_AK_ID = AccessKeyId
            PlayParameter.PLAY_PARAM_AK_SECRE = AccessKeySecret
            PlayParameter.PLAY_PARAM_SCU_TOKEN = SecurityToken
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = mvurl
        }

        setPlaySource()
    }

    /**
     * Builds the player source from the shared PlayParameter values. Any type other than
     * "localSource" or "vidsts" leaves the source unchanged.
     */
    private fun setPlaySource() {
        if ("localSource" == PlayParameter.PLAY_PARAM_TYPE) {
            //本地播放
            val source = UrlSource()
            source.setUri(PlayParameter.PLAY_PARAM_URL)
            //设置安全考虑，增加maxdelaytime(最大延时时间)阀值。如果超出这个阀值，播放器就会内部进行追帧等保护性操作，seek到最新的位置，保证延时不会一直增大
            val maxDelayTime = if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) 100 else 5000
            ali_video_view?.let {
                val playerConfig = it.playerConfig
                playerConfig.mMaxDelayTime = maxDelayTime
                playerConfig.mEnableSEI = true
                ali_video_view.setPlayerConfig(playerConfig)
                ali_video_view.setLocalSource(source)
            }

        } else if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {
            //stssign 方式播放
            val vidsts = VidSts()
            vidsts.vid = PlayParameter.PLAY_PARAM_VID
            // The region is not set in this class; the value already in PlayParameter is used.
            vidsts.region = PlayParameter.PLAY_PARAM_REGION
            vidsts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID
            vidsts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE
            vidsts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN
            ali_video_view?.let {
                ali_video_view.setVidSts(vidsts)
            }
        }
    }


    /**
     * A nested class without an outer reference, holding the activity weakly, so the player's
     * listener cannot keep it alive.
     */
    private class MyShowMoreClickLisener(activity: NewVideoSignActivity) : ControlView.OnShowMoreClickListener {
        var weakReference: WeakReference<NewVideoSignActivity> = WeakReference(activity)
        override fun showMore() {
            if (weakReference.get() != null) {
                weakReference.get()!!.showMore(weakReference.get()!!)
            }
        }
    }

    private fun savePlayPercent(time: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "lookVideoLog")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("tid", tid)
        jsonObject.put("aid", aid)
        jsonObject.put("time", "" + time.toString())
        // Positions under one second round down to 0 s, so nothing is posted.
        if (time != (0).toLong()) {
            OkGoUtils.post(
                Urls.Medical_examination,
                jsonObject.toString(),
                SavePlayPercentCallback()
            )
        }
    }

    /**
     * 视频播放完成监听器
     */
    private class MyCompletionListener(skinActivity: NewVideoSignActivity) : IPlayer.OnCompletionListener {
        /**
         * The weak reference lets a finished activity be collected; a late completion then does
         * nothing.
         */
        private val activityWeakReference = WeakReference(skinActivity)
        override fun onCompletion() {
            activityWeakReference.get()?.onCompletion()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initWidget.
        unregisterReceiver(broadcastReceiver)
        ali_video_view?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        ali_video_view?.let {
            val currentIsAdVideo = ali_video_view.currentIsAdVideo()
            if (breakpoint == "1" && !currentIsAdVideo) {
                // A position of 0 is not saved, so stopping before playback starts keeps the
                // earlier resume point.
                if (ali_video_view.currentPosition != (0).toLong()) {
                    DBFlowHelper.saveVideoPlayPosition(context, Db_main_key, ali_video_view.currentPosition)
                }
            }
            if (task_video_type == "4") {//播放数据上报
                ali_video_view.let { savePlayPercent(it.currentPosition / 1000) }
            }
            // Autoplay is turned off so that returning to the screen does not start playback by
            // itself.
            ali_video_view.setAutoPlay(false)
            ali_video_view.onStop()
        }
    }

    /**
     * 重新获取鉴权
     */
    private fun reFreshToken() {
        // Fetches new STS credentials for alivid, stores them in PlayParameter, rebuilds the
        // VidSts with the same vid and region, and prepares and starts the player. The fields
        // AccessKeyId and SecurityToken keep their old values.
        val jsonObject= JSONObject()
        jsonObject.put("act", "getVideoPlayAuth")
        jsonObject.put("videoid", alivid)
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), object :CommonStringLoadingCallback(){
            override fun onSuccess(json: String?) {
                val jsonObject = JSONObject(json)
                val aliinfo = jsonObject.getJSONObject("data").getJSONObject("aliinfo")
                PlayParameter.PLAY_PARAM_SCU_TOKEN = aliinfo.getString("SecurityToken")
                PlayParameter.PLAY_PARAM_AK_ID = aliinfo.getString("AccessKeyId")
                PlayParameter.PLAY_PARAM_AK_SECRE = aliinfo.getString("AccessKeySecret")
                val vidsts = VidSts()
                vidsts.vid = PlayParameter.PLAY_PARAM_VID
                vidsts.region = PlayParameter.PLAY_PARAM_REGION
                vidsts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID
                vidsts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE
                vidsts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN
                if (ali_video_view != null) {
                    ali_video_view.setVidSts(vidsts)
                    // Prepare must come before start for the new source to play.
                    ali_video_view.prepare()
                    ali_video_view.start()
                }
            }
        })
    }
}
