/*
 * Plays a course chapter's video above four tabbed fragments and sends learning progress and
 * completion to the server. initArgs reads the chapter id and start position from the launch
 * bundle. initWidget sets up the player view, then calls pullData. When that request succeeds,
 * pullData stores the response fields, builds the tabs, configures the player and may seek to the
 * saved position. setPlayParams writes the chosen source into the static PlayParameter fields, and
 * setPlaySource reads them back to give the player a UrlSource or VidSts. The lifecycle overrides
 * record whether playback was running at pause and pass stop and destroy on to the player. The
 * listener classes reach the activity only through weak references.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.aliyun.player.IPlayer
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
import com.aliyun.vodplayerview.view.tipsview.AdView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.CollegeHomeModel
import com.telvoto.baselibrary.model.CollegeLearningModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning.CoursewareFragment
import com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning.ExerciseFragment
import com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning.LearningCommentsFragment
import com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning.NotesFragment
import com.lzy.okgo.OkGo
import kotlinx.android.synthetic.main.activity_college_learning.*
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Needs the launch bundle to carry the chapter id and start position; without them the defaults ""
 * and "0" are used.
 */
class CollegeLearningActivity : BaseActivity() {

    /**
     * Set in onPause to 1 if the player was playing, otherwise 0; onResume reads it to decide
     * whether playback resumes by itself.
     */
    private var leave_play_state = 0
    /**
     * Created as a fresh instance in pullData's success path; setPlayParams, initAliyunPlayerView2
     * and onCompletion read alivid, adVideo, adVideourl and the key fields from it.
     */
    private var mCollegeLearningModel: CollegeLearningModel? = null
    /**
     * lateinit and assigned only in showMore, so reading it before the first "more" action throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showMoreDialog: AlivcShowMoreDialog
    /**
     * Tab titles; initTab adds the fragments in the same order, so index i of this array and of
     * mFragmentList describe the same tab.
     */
    private val titles = arrayOf("课件","笔记", "评论","课后练习")
    private val mFragmentList = arrayListOf<Fragment>()
    /**
     * Compared with "1" in initAliyunPlayerView2 to choose between the ad URL and the normal
     * source.
     */
    private var adVideo = "0"
    /**
     * Video URL from the chapter response; used as a URL source whenever the model's alivid is
     * empty.
     */
    private var readPlayUrl: String = ""
    private var chapter_id = ""
    /**
     * Start offset in seconds, kept as text. pullData seeks only when it parses to a positive
     * integer: "90" seeks to 90 000 ms, while "0" or non-numeric text leaves playback at the
     * start.
     */
    private var position = "0"
    private var exercise_url = ""  //课后练习地址
    private var course_id = ""  //视频id
    private var cover_url = ""  //视频封面

    companion object {
        /**
         * Bundle keys read in initArgs; callers starting this activity must put both values as
         * strings.
         */
        const val CHAPTER_ID_KEY = "CHAPTER_ID_KEY" // 数据保存key
        const val POSITION_KEY = "POSITION_KEY" // 数据保存key
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_college_learning
    }

    /**
     * Both values go through getString(...).toString(), so a missing key gives the text "null"
     * rather than Kotlin null. With no bundle at all, the field defaults stay.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            chapter_id = bundle.getString(CHAPTER_ID_KEY).toString()
            position = bundle.getString(POSITION_KEY).toString()
        }
        return super.initArgs(bundle)
    }

    /**
     * Runs before the widgets are set up and hides the base class title bar, leaving the player at
     * the top of the layout.
     */
    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
    }

    /**
     * Basic player setup runs first so the view is sized and shows its cover while the
     * asynchronous chapter request is still pending.
     */
    override fun initWidget() {
        super.initWidget()
        initAliyunPlayerView1()
        pullData()
    }

    fun renderChapterId(): String {
        return chapter_id
    }

    fun renderExerciseUrl(): String {
        return exercise_url
    }

    /**
     * Divides the player position by 1000 with integer truncation, so 65 400 becomes "65". That
     * matches the seconds unit used by position and playVideoByPosition.
     */
    fun renderCurrentVideoPosition(): String {
        return (mAliyunVodPlayerView.currentPosition / 1000).toString()
    }

    //获取数据
    private fun pullData() {
        // Every request in this class posts a JSON body to the same Urls.CollegeLearning endpoint;
        // the "act" field selects the operation.
        val json = JSONObject()
        json.put("act", "TeachersChapterInfo")
        json.put("uid", Utils.getUid())
        json.put("chapter_id", chapter_id)
        OkGoUtils.post(Urls.CollegeLearning, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("pullData", result)
                try {
                    val jsonObject = JSONObject(result)
                    // Parses the "data" object into CollegeHomeModel. A missing key or a parse
                    // error jumps to the outer catch, which prints the error and shows the
                    // load-failure toast.
                    val mDatas = MoshiHelper.getInstance().convertObj(CollegeHomeModel::class.java, jsonObject.getJSONObject("data").toString())
                    mCollegeLearningModel = CollegeLearningModel()
                    // These fields must be filled before initTab and initAliyunPlayerView2 run,
                    // because the player setup reads cover_url and readPlayUrl and
                    // renderExerciseUrl returns exercise_url.
                    exercise_url = mDatas.practice_url //课后练习地址
                    readPlayUrl = mDatas.video.video_url
                    course_id = mDatas.course_video_id
                    cover_url = mDatas.video.cover
                    //初始化title
                    initTab()
                    //初始化播放器
                    initAliyunPlayerView2()
                    //跳转到对应时间播放视频
                    try {
                        // The inner try stops a non-numeric position from counting as a load
                        // failure. toInt throws NumberFormatException, and that is only printed.
                        if (position.toInt() > 0) {
                            playVideoByPosition(position.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    UIToast.showMessage("数据加载失败")
                }
            }
        })
    }

    //课程完成
    private fun courseComplete(course_id: String) {
        // Reports the finished course for this chapter; the response body is ignored.
        val json = JSONObject()
        json.put("act", "CourseCompleteUpdate")
        json.put("uid", Utils.getUid())
        json.put("chapter_id", chapter_id)
        json.put("course_id", course_id)
        OkGoUtils.post(Urls.CollegeLearning, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {

            }
        })
    }

    //学习记录
    private fun update() {
        // Sends the StudyLearnTime act with only uid and chapter id. No position value is
        // included, so each call is a bare report for the chapter.
        val json = JSONObject()
        json.put("act", "StudyLearnTime")
        json.put("uid", Utils.getUid())
        json.put("chapter_id", chapter_id)
        OkGoUtils.post(Urls.CollegeLearning, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
            }
        })
    }

    //初始化分类title
    private fun initTab() {
        // Called once per successful pullData; each call appends four fragments in the order of
        // titles.
        mFragmentList.add(CoursewareFragment.newInstance())
        mFragmentList.add(NotesFragment.newInstance())
        mFragmentList.add(LearningCommentsFragment.newInstance())
        mFragmentList.add(ExerciseFragment.newInstance())
        mTabLayout.setViewPager(mViewPager, titles, this, mFragmentList)
    }

    private fun initAliyunPlayerView1() {
        // The cellular-network prompt starts hidden; it is shown only when the play icon is tapped
        // on a 4G connection.
        mAliyunVodPlayerView.showNetChange(false)
        // Applies the current orientation straight away, so the player has its size before any
        // data arrives.
        updatePlayerViewMode()
        //保持屏幕敞亮
        mAliyunVodPlayerView.keepScreenOn = true
        //设置背景遮盖
        mAliyunVodPlayerView.setCoverResource(R.mipmap.ic_default_video_placeholder)
    }

    /**
     * Runs only after pullData has filled cover_url and readPlayUrl. The source is set before the
     * play type, and the drag and gesture flags below follow the type.
     */
    private fun initAliyunPlayerView2() {
        mAliyunVodPlayerView.setCoverUri(cover_url)
        mAliyunVodPlayerView.showPlayIcon(true)
        if (adVideo == "1") {
            setPlayParams(true, mCollegeLearningModel?.adVideourl!!, "")
        } else {
            // When alivid is empty the first argument is true, so readPlayUrl plays as a URL
            // source. Otherwise the vid is played with the model's STS key fields.
            setPlayParams(TextUtils.isEmpty(mCollegeLearningModel?.alivid), readPlayUrl, mCollegeLearningModel?.alivid!!)
        }
        // The play type comes from the model's adVideo field, not from this activity's adVideo
        // property, so the two checks can disagree.
        mAliyunVodPlayerView.setPLayType(if (mCollegeLearningModel?.adVideo == "1") {
            AliyunVodPlayerView.PlayVideo.ADV_VIDEO
        } else {
            AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO
        })
        // During ad playback, seek-bar dragging and gesture seeking are both turned off. For the
        // source video both are on, and onCompletion turns them back on once an ad finishes.
        if (mAliyunVodPlayerView.currentIsAdVideo()) {
            mAliyunVodPlayerView.setIsDragSeekBar(false)
            mAliyunVodPlayerView.setSeekIsFollowGestures(false)
        } else {
            mAliyunVodPlayerView.setIsDragSeekBar(true)
            mAliyunVodPlayerView.setSeekIsFollowGestures(true)
        }
        //设置缓存配置
        val fileRootPath = Environment.getExternalStorageDirectory().absolutePath + "/test_save_cache"
        // The cache directory sits under the external storage root. The first argument is passed
        // as false, and the two numbers are passed to the player as given.
        mAliyunVodPlayerView.setPlayingCache(false, fileRootPath, 3600, 300)
        mAliyunVodPlayerView.setTheme(Theme.Orange)
        //设置自动播放
        mAliyunVodPlayerView.setAutoPlay(false)
        mAliyunVodPlayerView.showPlayIcon(true)
        mAliyunVodPlayerView.setOnPlayIconClickListener(object : AliyunVodPlayerView.OnPlayIconClickListener {
            override fun click(view: View?) {
                // On a 4G connection, tapping play only shows the network prompt, and playback
                // starts from onContinuePlay. On other connections it calls startWatch, then
                // start.
                if (NetWatchdog.is4GConnected(mContext)) {
                    mAliyunVodPlayerView.showNetChange(true)
                } else {
                    mAliyunVodPlayerView.startWatch()
                    mAliyunVodPlayerView.start()
                }
            }

            override fun share(v: View?) {
            }
        })
        //设置4G网络观看的点击事件
        mAliyunVodPlayerView.setOnNetChangeClickListener(object : AliyunVodPlayerView.OnNetChangeClickListener {
            override fun onContinuePlay() {
                mAliyunVodPlayerView.showPlayIcon(false)
                mAliyunVodPlayerView.start()
                mAliyunVodPlayerView.showNetChange(false)
            }

            // Declining playback on cellular data closes the whole activity.
            override fun onStopPlay() {
                finish()
            }
        })
        //设置播放结束监听
        mAliyunVodPlayerView.setOnCompletionListener(
                MyCompletionListener(mContext as CollegeLearningActivity))
        // Like the completion listener above, these wrap the activity in a weak reference. The
        // mContext cast assumes the base context is this activity and throws ClassCastException
        // otherwise.
        mAliyunVodPlayerView.setOnShowMoreClickListener(
                MyShowMoreClickLisener(mContext as CollegeLearningActivity))
        mAliyunVodPlayerView.setOnScreenBrightness(
                MyOnScreenBrightnessListener(mContext as CollegeLearningActivity))
        mAliyunVodPlayerView.setOnAdvClickListener(object : AliyunVodPlayerView.OnAdvClickListener {
            override fun click(item: AdView.ITEM?) {
                if (item != null) {
                    when (item) {
                        // Skipping an ad needs VIP status. For VIP users the ad is paused and
                        // onCompletion runs, which switches to the source video while the ad type
                        // is still set.
                        AdView.ITEM.SKIP_CELL //跳过广告
                        -> if (!Utils.getVipFlag()) {
                            UIToast.showMessage("您还不是vip会员哦～")
                        } else {
                            mAliyunVodPlayerView.pause()
                            onCompletion()
                        }
                        else -> {
                        }
                    }
                }
            }
        })
        mAliyunVodPlayerView.setOnShareClickListener(object : AliyunVodPlayerView.OnShareClickListener {
            override fun onShareClick() {
            }
        })

        mAliyunVodPlayerView.setOnCurrentPositionChangeListener(object : AliyunVodPlayerView.OnCurrentPositionChangeListener {
            override fun OnCurrentPosition(position: Long) {
                // Calls update whenever the reported position is positive and an exact multiple of
                // 10: 20 and 30 match, 25 does not, and 0 is excluded. Every matching callback
                // sends one request.
                if (position > 0) {
                    if (position % 10L == 0L) {
                        //上報播放進度
                        update()
                    }
                }
            }
        })

        //开启logcat
        mAliyunVodPlayerView.enableNativeLog()
    }

    /**
     * A rotation delivered here runs the same layout logic as startup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * Portrait keeps the status bar view and the window chrome. Landscape hides the status bar
     * view, stretches the player to fill its parent and enters immersive fullscreen.
     */
    private fun updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                status_bars_view.setVisibility(View.VISIBLE)
                mAliyunVodPlayerView.showShareBtn(false)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mAliyunVodPlayerView.systemUiVisibility = View.VISIBLE
                //设置view的布局，宽高之类
                val aliVcVideoViewLayoutParams = mAliyunVodPlayerView
                        .layoutParams as LinearLayout.LayoutParams
                // Portrait height is 9/16 of the screen width, truncated: a width of 1080 gives
                // 607.
                aliVcVideoViewLayoutParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                status_bars_view.setVisibility(View.GONE)
                mAliyunVodPlayerView.showShareBtn(false)
                // The "more" button is enabled in landscape only when an ad is not playing.
                if (!mAliyunVodPlayerView.currentIsAdVideo()) {
                    mAliyunVodPlayerView.setIsShowMore(true)
                }
                // On devices matched by isStrangePhone, the fullscreen window flag and immersive
                // UI flags are skipped, but the player still stretches to match its parent.
                if (!isStrangePhone) {
                    this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    mAliyunVodPlayerView.systemUiVisibility = uiOptions
                }
                val aliVcVideoViewLayoutParams = mAliyunVodPlayerView
                        .layoutParams as LinearLayout.LayoutParams
                aliVcVideoViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                aliVcVideoViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Stores the source in the static PlayParameter fields, which every user of that class in the
     * process shares, then calls setPlaySource at once to read them back. isURL true selects
     * "localSource" with url; false selects "vidsts" with vid and the model's key fields.
     */
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            //获取传过来的数据进行设置(片源设置)
            PlayParameter.PLAY_PARAM_URL = url
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            //获取传过来的数据进行设置(片源设置)
            PlayParameter.PLAY_PARAM_VID = vid
            PlayParameter.PLAY_PARAM_AK_SECRE = mCollegeLearningModel?.AccessKeySecret
            PlayParameter.PLAY_PARAM_AK_ID = mCollegeLearningModel?.AccessKeyId
            PlayParameter.PLAY_PARAM_SCU_TOKEN = mCollegeLearningModel?.SecurityToken
        }
        setPlaySource()
    }

    private class MyCompletionListener(skinActivity: CollegeLearningActivity) : IPlayer.OnCompletionListener {
        private val activityWeakReference = WeakReference(skinActivity)
        override fun onCompletion() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onCompletion()
        }
    }

    /**
     * 播放完成，分两种情况处理
     */
    private fun onCompletion() {
        //广告播放完成，需要把播放源设置为原视频
        if (mAliyunVodPlayerView.currentIsAdVideo()) {
            mAliyunVodPlayerView.setIsDragSeekBar(true)
            mAliyunVodPlayerView.setIsShowSeekBar(true)
            mAliyunVodPlayerView.setSeekIsFollowGestures(true)
            mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
            setPlayParams(TextUtils.isEmpty(mCollegeLearningModel?.alivid), readPlayUrl, mCollegeLearningModel?.alivid!!)
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAliyunVodPlayerView.setIsShowMore(true)
            }
        } else { //正常的视频播放结束
            //上报数据
            courseComplete(course_id)
        }
    }

    private fun setPlaySource() { //本地播放
        // Branches on the type string set by setPlayParams; any other value leaves the player
        // source unchanged.
        if ("localSource" == PlayParameter.PLAY_PARAM_TYPE) {
            val urlSource = UrlSource()
            urlSource.uri = PlayParameter.PLAY_PARAM_URL
            var maxDelayTime = 5000
            // URLs starting with "artp" get a maximum delay of 100 instead of 5000.
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                //RTS低延时
                maxDelayTime = 100
            }
            if (mAliyunVodPlayerView != null) {
                // The player config is read, changed and assigned back before the local source is
                // set.
                val playerConfig = mAliyunVodPlayerView.playerConfig
                playerConfig.mMaxDelayTime = maxDelayTime
                playerConfig.mEnableSEI = true
                mAliyunVodPlayerView.playerConfig = playerConfig
                mAliyunVodPlayerView.setLocalSource(urlSource)
                // While mPlayView is showing, autoplay is turned off; otherwise it is turned on.
                // The vidsts branch and onResume use the same rule.
                val isShow = mAliyunVodPlayerView.mPlayView.isShow
                if (isShow) {
                    mAliyunVodPlayerView.setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    mAliyunVodPlayerView.setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")
                }
            }
        } else if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) { //vidSts方式播放
            val vidSts = VidSts()
            vidSts.vid = PlayParameter.PLAY_PARAM_VID
            // Region is not written by setPlayParams, so it keeps whatever PlayParameter already
            // holds.
            vidSts.region = PlayParameter.PLAY_PARAM_REGION
            vidSts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID
            vidSts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE
            vidSts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidSts)
            }
            // Unlike the URL branch, this read sits outside the null check above.
            val isShow = mAliyunVodPlayerView.mPlayView.isShow
            if (isShow) {
                mAliyunVodPlayerView.setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    /**
     * 显示更多弹框
     */
    private fun showMore(activity: CollegeLearningActivity) {
        // Each call builds a new dialog; the property only keeps the latest one.
        showMoreDialog = AlivcShowMoreDialog(activity)
        val aliyunShowMoreValue = AliyunShowMoreValue()
        aliyunShowMoreValue.speed = mAliyunVodPlayerView.currentSpeed
        aliyunShowMoreValue.volume = mAliyunVodPlayerView.currentVolume.toInt()
        val moreView = ShowMoreView(activity, aliyunShowMoreValue)
        showMoreDialog.setContentView(moreView)
        showMoreDialog.show()
        moreView.setOnSpeedCheckedChangedListener(object : ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup?, checkedId: Int) { //设置速度
                // Maps each radio button id to a speed; an id that matches none of them leaves the
                // speed unchanged.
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
        moreView.setOnBarrageButtonClickListener(object : ShowMoreView.OnBarrageButtonClickListener {
            override fun onBarrageClick() {
                val mediaInfo = mAliyunVodPlayerView.mediaInfo
                val trackInfo = mediaInfo.trackInfos[0] as TrackInfo
                trackInfo.vodPlayUrl
            }
        })
        if (mAliyunVodPlayerView != null) {
            // Brightness and volume views are filled from the player's current values before their
            // listeners are attached.
            moreView.setBrightness(mAliyunVodPlayerView.screenBrightness)
        }
        moreView.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Applies the slider value to the window and also stores it on the player view, as
                // MyOnScreenBrightnessListener does for gesture changes.
                setWindowBrightness(progress)
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.screenBrightness = progress
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })
        if (mAliyunVodPlayerView != null) {
            moreView.setVoiceVolume(mAliyunVodPlayerView.currentVolume)
        }

        /**
         * 设置音量回调
         */
        moreView.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Scales progress down by 100 for the player volume, so 75 becomes 0.75.
                mAliyunVodPlayerView.currentVolume = progress * 1.0f / 100
            }

            override fun onStart(seekBar: SeekBar) {}
            override fun onStop(seekBar: SeekBar) {}
        })
    }

    /**
     * 是否为横屏时不做沉浸式全屏处理的机型
     */
    protected val isStrangePhone: Boolean
        protected get() {
            var isStrangePhone = false
            // && binds tighter than ||, so "V4" matches only when the manufacturer is "Meitu" and
            // "m1metal" only with "Meizu". The other five device names match on the device alone,
            // ignoring case.
            isStrangePhone =
                    if ("mx5".equals(Build.DEVICE, ignoreCase= true) ||
                            "Redmi Note2".equals(Build.DEVICE, ignoreCase= true) ||
                            "Z00A_1".equals(Build.DEVICE, ignoreCase= true) ||
                            "hwH60-L02".equals(Build.DEVICE, ignoreCase= true) ||
                            "hermes".equals(Build.DEVICE, ignoreCase= true) ||
                            "V4".equals(Build.DEVICE, ignoreCase= true) &&
                            "Meitu".equals(Build.MANUFACTURER, ignoreCase= true) ||
                            "m1metal".equals(Build.DEVICE, ignoreCase= true) &&
                            "Meizu".equals(Build.MANUFACTURER, ignoreCase= true)
                    ) {
                        true
                    } else {
                        false
                    }
            // Logs the device and the result every time the property is read.
            VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrangePhone)
            return isStrangePhone
        }

    private class MyShowMoreClickLisener(activity: CollegeLearningActivity) : ControlView.OnShowMoreClickListener {
        var weakReference = WeakReference(activity)
        override fun showMore() {
            val skinActivity = weakReference.get()
            skinActivity?.showMore(skinActivity)
        }
    }

    /**
     * 设置当前页面，window的亮度值  0~255
     *
     * @param screenBrightness
     */
    private fun setWindowBrightness(screenBrightness: Int) {
        val window = window
        val lp = window.attributes
        lp.screenBrightness = screenBrightness / 255.0f
        window.attributes = lp
    }

    /**
     * Receives brightness changes from the player view and applies them to both the window and the
     * player, holding the activity only weakly.
     */
    private class MyOnScreenBrightnessListener(activity: CollegeLearningActivity) : AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<CollegeLearningActivity>
        override fun onScreenBrightness(brightness: Int) {
            val skinActivity = weakReference.get()
            if (skinActivity != null) {
                skinActivity.setWindowBrightness(brightness)
                if (skinActivity.mAliyunVodPlayerView != null) {
                    skinActivity.mAliyunVodPlayerView.screenBrightness = brightness
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    //跳转到对应时间播放视频
    fun playVideoByPosition(position: Int) {
        // Converts seconds to milliseconds, so 90 becomes 90 000. It hides the play icon and
        // replay view but starts no playback itself.
        mAliyunVodPlayerView.seekTo(position * 1000)
        mAliyunVodPlayerView.showPlayIcon(false)
        mAliyunVodPlayerView.hideReplayView()
    }

    /**
     * Checks in order: the view behind mPlayView, then mMembershipView, then leave_play_state.
     * Only when neither view is showing and playback was running at pause does the player resume
     * with autoplay on.
     */
    override fun onResume() {
        super.onResume()
        if (mAliyunVodPlayerView != null) {
            val isPaymentShow = mAliyunVodPlayerView.mPlayView.isShow
            if (isPaymentShow) {
                mAliyunVodPlayerView.setAutoPlay(false)
            } else {
                val isMemberShow = mAliyunVodPlayerView.mMembershipView.isShow
                if (isMemberShow) {
                    mAliyunVodPlayerView.setAutoPlay(false)
                } else {
                    //播放状态  1播放中  0暂停中
                    if (leave_play_state == 0) {
                        mAliyunVodPlayerView.setAutoPlay(false)
                    } else {
                        mAliyunVodPlayerView.onResume()
                        mAliyunVodPlayerView.setAutoPlay(true)
                        LogUtil.e("==========", "onResume==>")
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (mAliyunVodPlayerView != null) {
            // Takes a snapshot of isPlaying at pause, which onResume uses to decide whether to
            // resume.
            leave_play_state = if (mAliyunVodPlayerView.isPlaying) 1 else 0
        }
    }

    override fun onStop() {
        super.onStop()
        if (mAliyunVodPlayerView != null) {
            // Turns autoplay off before the player's own stop handling; onResume decides afresh
            // whether to turn it back on.
            mAliyunVodPlayerView.setAutoPlay(false)
            mAliyunVodPlayerView.onStop()
        }
    }

    override fun onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy()
        }
        // Cancels pending requests on the shared OkGo instance, so pullData and the report
        // callbacks do not run against a destroyed activity.
        OkGo.getInstance().cancelAll()
        super.onDestroy()
    }

    /**
     * 重写按键处理事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The player view handles each key first. When it returns false, this method returns false
        // without calling super, so the activity does not handle that key itself.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
