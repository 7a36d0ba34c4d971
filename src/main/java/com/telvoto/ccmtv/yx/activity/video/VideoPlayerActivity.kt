/*
 * Plays one video full screen in an Aliyun player view, either from a plain URL or from a video id
 * with temporary credentials. Launch extras choose the mode: if ALIVID_KEY is present, the id and
 * three credential values are read; otherwise VIDEOPATH is read. initBefore then sets up the view,
 * and setPlayParams writes the chosen source into the static PlayParameter fields before passing
 * it to the view. Position callbacks keep currentPos current, and onDestroy turns it into a
 * percentage that is saved against the video path before a broadcast goes out. Lifecycle calls are
 * forwarded to the view, and small listeners reach back through weak references to change
 * brightness and speed.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.aliyun.player.IPlayer
import com.aliyun.player.nativeclass.PlayerConfig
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
import com.aliyun.vodplayerview.view.tipsview.PlayView
import com.aliyun.vodplayerview.widget.AliyunScreenMode
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.demo.common.manager.AudioServiceManager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.ccmtv.yx.R
import java.lang.ref.WeakReference

/**
 *    des    :视频播放
 */
class VideoPlayerActivity : BaseActivity() {

    /**
     * An empty alivid means URL playback of mVideoPath, and a non-empty one means id playback;
     * every TextUtils.isEmpty(alivid) check below relies on this rule.
     */
    private var alivid = ""
    private var SecurityToken = ""
    private var AccessKeyId = ""
    private var AccessKeySecret = ""
    private var mVideoPath = ""
    private var videoTitle = ""
    private var aid = ""
    /**
     * Holds the last known playback position, scaled as the callbacks store it. It stays 0 until a
     * position or completion callback fires, and onDestroy saves progress only when it is above 0.
     */
    private var currentPos = 0L
    /**
     * Bound in initAliyunPlayerView, which initBefore calls. onResume, onStop and onDestroy read
     * it without a guard, so using it before initBefore has run throws.
     */
    private lateinit var mAliyunVodPlayerView: AliyunVodPlayerView

    /**
     * These are the extra keys. The presence of ALIVID_KEY selects id playback along with the
     * three credential keys; without it, VIDEOPATH supplies the URL. AIDKEY is read on its own in
     * either case.
     */
    companion object {

        const val VIDEOPATH = "videoPath"
        const val VIDEOTITLE = "videoTitle"
        const val AIDKEY = "aid"
        const val ALIVID_KEY = "ALIVID_KEY"
        const val SECURITYTOKEN_KEY = "SECURITYTOKEN_KEY"
        const val ACCESSKEYID_KEY = "ACCESSKEYID_KEY"
        const val ACCESSKEYSECRET_KEY = "ACCESSKEYSECRET_KEY"
    }

    override fun initArgs(bundle: Bundle?): Boolean {

        // A null bundle leaves every field at its empty default.
        bundle?.apply {
            aid = if (containsKey(AIDKEY)) getString(AIDKEY).toString() else ""
            if (containsKey(ALIVID_KEY)) {
                alivid = getString(ALIVID_KEY).toString()
                SecurityToken = getString(SECURITYTOKEN_KEY).toString()
                AccessKeyId = getString(ACCESSKEYID_KEY).toString()
                AccessKeySecret = getString(ACCESSKEYSECRET_KEY).toString()
            }else{
                mVideoPath = getString(VIDEOPATH).toString()
            }


        }

        return super.initArgs(bundle)
    }




    override fun getContentLayoutId(): Int {
        return R.layout.activity_player
    }

    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
        // Calls close on whatever getBind returns; when it returns null, nothing is called.
        AudioServiceManager.getBind()?.close()
        // Reads the same keys as initArgs, this time from the launching intent; the !! operators
        // throw if the chosen mode's extras are missing. initAliyunPlayerView must run after this,
        // because setPlayParams reads these fields.
        if (intent.hasExtra(ALIVID_KEY)) {
            alivid = intent.getStringExtra(ALIVID_KEY)!!
            SecurityToken = intent.getStringExtra(SECURITYTOKEN_KEY)!!
            AccessKeyId = intent.getStringExtra(ACCESSKEYID_KEY)!!
            AccessKeySecret = intent.getStringExtra(ACCESSKEYSECRET_KEY)!!
        }else{
            mVideoPath = intent.getStringExtra(VIDEOPATH)!!
        }
        initAliyunPlayerView()
    }

    override fun onResume() {
        super.onResume()
        if (mAliyunVodPlayerView != null){
            // Autoplay is always on for URL sources; for id sources it is on only while the view's
            // play prompt is not shown.
            mAliyunVodPlayerView.setAutoPlay(TextUtils.isEmpty(alivid) || !mAliyunVodPlayerView.mPlayView.isShow())
            mAliyunVodPlayerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mAliyunVodPlayerView != null){
            // Turns autoplay off before stopping the view; onResume works out the value again on
            // return.
            mAliyunVodPlayerView.setAutoPlay(false)
            mAliyunVodPlayerView.onStop()
        }
    }

    override fun onDestroy() {
        // Clamps the stored position to the duration so that the percentage below cannot go past
        // 100.
        if (currentPos > mAliyunVodPlayerView.duration) {
            currentPos = mAliyunVodPlayerView.duration;
        }
        // Computes the percentage watched. For example, currentPos 30000 with duration 120000
        // gives 25.0.
        val f: Double = currentPos * 1.0 * 100 / mAliyunVodPlayerView.duration.toFloat();
        if (currentPos > 0) {
            // Saves the percentage as a Long keyed by mVideoPath. A value strictly between 0 and
            // 1, such as 0.5, is raised to 1 so it does not truncate to 0, while 25.7 truncates to
            // 25.
            DBFlowHelper.updateLocalRecordVideo(mContext,mVideoPath, (if (f > 0 && f < 1) 1.0 else f).toLong())
            // Sends the ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE broadcast only after the record has
            // been written.
            var intent = Intent()
            intent.action = ActionEnum.ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE.action
            mContext.sendBroadcast(intent)
        }

        if (mAliyunVodPlayerView != null){
            // The view is destroyed only after its duration has been read above.
            mAliyunVodPlayerView.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * The view must be bound before setPlayParams runs, because both of its branches call methods
     * on it.
     */
    private fun initAliyunPlayerView() {
        mAliyunVodPlayerView = findViewById(R.id.id_aliyunVodPlayerView)
        mAliyunVodPlayerView.showNetChange(false)//移动网络的时候是否提示
        //切换为全屏模式
        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full, false)
        //开启屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true)

        // Passes true, with mVideoPath, when alivid is empty; otherwise it chooses id mode with
        // alivid.
        setPlayParams(TextUtils.isEmpty(alivid), mVideoPath, alivid)

        //播放器默认播放器类型
        mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
        mAliyunVodPlayerView.setCoverResource(R.mipmap.img_default)
        //设置边播边存
        val path = Environment.getExternalStorageDirectory().absolutePath + "/test_save_cache"
        // Caches during playback into test_save_cache under external storage; the two numbers are
        // passed to the view unchanged.
        mAliyunVodPlayerView.setPlayingCache(true, path, 60 * 60, 300)
        //设置主题
        mAliyunVodPlayerView.setTheme(Theme.Blue)
        //设置开始自动播放
        mAliyunVodPlayerView.setAutoPlay(TextUtils.isEmpty(alivid) || !mAliyunVodPlayerView.mPlayView.isShow())


        mAliyunVodPlayerView.showPlayIcon(false)

        mAliyunVodPlayerView.setIsFromVideoPlayer(true)
        // Both listeners hold this activity only through a WeakReference.
        mAliyunVodPlayerView.setOnShowMoreClickListener(MyShowMoreClickLisener(this))
        mAliyunVodPlayerView.setOnScreenBrightness(
            MyOnScreenBrightnessListener(
                this
            )
        )
        mAliyunVodPlayerView.setSeekIsFollowGestures(true)
        mAliyunVodPlayerView.setIsDragSeekBar(true)

        // Seek start and completion go to the two shared listener objects, which only log them.
        mAliyunVodPlayerView.setOnSeekStartListener(SeekStartListener)
        mAliyunVodPlayerView.setOnSeekCompleteListener(SeekCompleteListener)

        mAliyunVodPlayerView.setOnCurrentPositionChangeListener(object : AliyunVodPlayerView.OnCurrentPositionChangeListener{
            override fun OnCurrentPosition(position: Long) {
                //获取到当前正在播放的位置
                Log.e("=======", "OnCurrentPosition: " + position * 1000)
                Log.e("=======", "OnCurrentPositionall: " + mAliyunVodPlayerView.duration)
                // The position is scaled by 1000 before it is stored, so a callback of 42 stores
                // 42000. onDestroy compares this stored value directly with duration.
                currentPos = position * 1000
            }

        })

        mAliyunVodPlayerView.setOnCompletionListener(object : IPlayer.OnCompletionListener{
            override fun onCompletion() {
                // At the end of playback the stored position equals the duration, so onDestroy
                // records 100.
                currentPos = mAliyunVodPlayerView.duration
            }

        })

        //开启native日志
        mAliyunVodPlayerView.enableNativeLog()
    }

    /**
     * isURL chooses between building a UrlSource and building a VidSts. Both branches also
     * overwrite the static PlayParameter fields, so the last call wins for any code that reads
     * them.
     */
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = url

            var urlSource = UrlSource()
            urlSource.uri = PlayParameter.PLAY_PARAM_URL
            // The maximum delay defaults to 5000, and a URL starting with artp lowers it to 100
            // before it is written into the player config.
            var maxDelay = 5000
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp"))
                maxDelay = 100

            //set config for player
            if (mAliyunVodPlayerView != null) {
                // The config is read, edited and written back before the source is set, so the new
                // values are already in place when the source arrives.
                val conf: PlayerConfig = mAliyunVodPlayerView.getPlayerConfig()
                conf.mMaxDelayTime = maxDelay
                conf.mEnableSEI = true
                mAliyunVodPlayerView.setPlayerConfig(conf)
                mAliyunVodPlayerView.setLocalSource(urlSource)
            }
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            PlayParameter.PLAY_PARAM_VID = vid
            PlayParameter.PLAY_PARAM_AK_SECRE = AccessKeySecret
            PlayParameter.PLAY_PARAM_AK_ID = AccessKeyId
            PlayParameter.PLAY_PARAM_SCU_TOKEN = SecurityToken
            val vidSts = VidSts()
            vidSts.vid = PlayParameter.PLAY_PARAM_VID
            // The region is not set here; it keeps whatever value PlayParameter already holds.
            vidSts.region = PlayParameter.PLAY_PARAM_REGION
            vidSts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID
            vidSts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE
            vidSts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidSts)
            }
            val mPlayView: PlayView = mAliyunVodPlayerView.mPlayView
            // Autoplay is turned on only when the play view is not shown.
            if (mPlayView.isShow()) {
                mAliyunVodPlayerView.setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * 根据屏幕方向调整播放器的全屏状态和尺寸
     */
    private fun updatePlayerViewMode() {
        // In portrait, this leaves fullscreen and sizes the view to the full width with a 16:9
        // height, so a width of 1080 gives 607. In landscape, the view fills the screen in both
        // directions.
        if (mAliyunVodPlayerView != null) {
            val configuration = resources.configuration
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mAliyunVodPlayerView.systemUiVisibility = View.VISIBLE
                val layoutParams =
                    mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.height =
                    (9.0f * ScreenUtils.getWidth(this) / 16).toInt()
                // A width of -1 is MATCH_PARENT.
                layoutParams.width = -1
            } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // On devices matched by isStrangePhone, the window fullscreen flag and the
                // immersive flags are skipped, but the view is still resized to fill the screen.
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    mAliyunVodPlayerView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                val layoutParams =
                    mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = -1
                layoutParams.width = -1
            }
        }
    }

    /**
     * Returns true when Build.DEVICE matches a fixed list; for two entries, Build.MANUFACTURER
     * must match as well. Each step ORs its test into the earlier result, so a single match makes
     * the result true, and the outcome is logged on every read.
     */
    private val isStrangePhone: Boolean
        private get() {
            var strangePhone = false
            strangePhone = (("mx5".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true))
                    || ("Z00A_1".equals(Build.DEVICE, ignoreCase = true) || strangePhone))
            strangePhone = (("hwH60-L02".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "hermes".equals(Build.DEVICE, ignoreCase = true))
                    || (("V4".equals(Build.DEVICE, ignoreCase = true)
                    && "Meitu".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            )) || strangePhone))
            strangePhone = ("m1metal".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)) || strangePhone
            VcPlayerLog.e(
                "lfj1115 ",
                " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone
            )
            return strangePhone
        }

    /**
     * Opens a dialog seeded with the current speed and volume. The listener is attached after show
     * and maps each of the four speed radio buttons to a SpeedValue; any other id changes nothing.
     */
    fun showMore(activity: VideoPlayerActivity) {


        //新建一个more界面
        val dialog = AlivcShowMoreDialog(activity)

        //设置界面默认值
        val moreValue = AliyunShowMoreValue()
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed())
        moreValue.setVolume(mAliyunVodPlayerView.getCurrentVolume().toInt())

        //获取AliyunShowMoreView对象,并配置参数
        val view = ShowMoreView(activity, moreValue)
        dialog.setContentView(view)
        //显示该界面
        dialog.show()

        //设置事件监听
        view.setOnSpeedCheckedChangedListener(object :
            ShowMoreView.OnSpeedCheckedChangedListener {
            override fun onSpeedChanged(group: RadioGroup, checkedId: Int) {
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
    }

    /**
     * Maps the 0–255 value onto the window's 0–1 brightness range, so 128 gives about 0.502.
     */
    fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        val f = brightness / 255.0f
        lp.screenBrightness = f
        window.attributes = lp
    }

    /**
     * Holds the activity weakly, so the player view's reference to this listener does not keep the
     * activity alive. Once the activity has been collected, the callback does nothing.
     */
    private class MyOnScreenBrightnessListener : AliyunVodPlayerView.OnScreenBrightnessListener {
        var weakReference: WeakReference<VideoPlayerActivity>

        constructor(activity: VideoPlayerActivity) {
            weakReference = WeakReference(activity)
        }

        /**
         * 当亮度改变的时候回调
         * 参数是当前屏幕的亮度值，0--255，越亮值越大
         */
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                // Applies the same value to both the window and the player view.
                if (activity.mAliyunVodPlayerView != null){
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness)
                }
            }
        }

    }

    /**
     * Holds the activity weakly in the same way, so showMore runs only while the activity can
     * still be reached.
     */
    private class MyShowMoreClickLisener : ControlView.OnShowMoreClickListener {
        var weakReference: WeakReference<VideoPlayerActivity>

        constructor(activity: VideoPlayerActivity) {
            weakReference = WeakReference(activity)
        }

        override fun showMore() {
            val activity = weakReference.get()
            activity?.showMore(activity)

        }
    }

}
