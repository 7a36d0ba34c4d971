/*
 * Shows one video: it posts a request for the video's details, builds an intro tab and a comment
 * tab from the reply, then sets up the embedded player with either a plain URL source or a VidSts
 * credential source. Player callbacks reach private methods of the activity through small listener
 * classes that hold it by weak reference: playback completion, the settings panel and screen
 * brightness. Rotation switches the player between a 16:9 box under the title bar and full screen.
 * A watch-log record is posted when data loading starts and again on destroy with the reached
 * position. Sharing opens a share sheet, and a reported share success is posted back to the
 * server. mVideoInfo, mAliInfo, titles and fragments are only filled once the detail request
 * succeeds, so the player, tab and share handlers assume it has returned.
 */
package com.demo.popular.activity

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import cn.finalteam.toolsfinal.adapter.FragmentAdapter
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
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
import com.demo.common.manager.AudioServiceManager
import com.demo.popular.R
import com.demo.popular.bean.AliInfo
import com.demo.popular.bean.VideoInfo
import com.demo.popular.fragment_unit.VideoCommentFragment
import com.demo.popular.fragment_unit.VideoInfoFragment
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.OkGo

import kotlinx.android.synthetic.main.activity_ll_client_video.*

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

import org.json.JSONObject

class LLClientVideoActivity : BaseActivity(), PlatformActionListener {

    /**
     * Created anew on each showMore call and never read before that.
     */
    private lateinit var showMoreDialog: AlivcShowMoreDialog

    /**
     * Video id sent with every request here (details, share callback, watch log); set from the
     * launching extras in initArgs.
     */
    private var aid: String = ""
    var fragmentAdapter: FragmentAdapter? = null
    /**
     * Stays 0 until the first onStop sets it to 1; onResume resumes playback only when it is 1.
     */
    private var leave_play_state = 0

    private var videoaId: String? = ""
    /**
     * Used as the URL source only when the loaded video info has an empty aid.
     */
    private var readPlayUrl = ""

    /**
     * Both are assigned in pullVideoDetail's success callback; reading either earlier throws,
     * which is why updatePlayerViewMode checks mVideoInfo with isInitialized.
     */
    lateinit var mAliInfo: AliInfo
    lateinit var mVideoInfo: VideoInfo

    /**
     * Parallel lists: index 0 is the intro page, index 1 the comment page; toComment,
     * updateCommentNum and the tab listener index them by these fixed positions.
     */
    val titles = ArrayList<String>()
    val fragments = ArrayList<Fragment>()


    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_video
    }

    override fun initArgs(bundle: Bundle?): Boolean {

        // A missing "aidKey" extra leaves videoaId null, and the !! on the next line then throws.
        videoaId = bundle?.getString("aidKey")
        aid = videoaId!!
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        // White status bar with dark icons; the spacer view below is sized to the status bar
        // height so content starts under it.
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        view_title_bar.layoutParams.height = Utils.getStatusBarHeight(mContext)

        // The call returns a collection of collections of image views, and every one of them is
        // resized to a 36dp square.
        mAliyunVodPlayerView.setBackShareImg(
            R.mipmap.ll_client_video_back,
            R.mipmap.ll_client_video_share,
            Utils.dp2px(mContext, 6f),
            Utils.dp2px(mContext, 10f),
        ).forEach {
            it.forEach { imgView ->
                imgView.layoutParams.width = Utils.dp2px(mContext, 36f)
                imgView.layoutParams.height = Utils.dp2px(mContext, 36f)
            }
        }
        // Height is 9/16 of the screen width, e.g. a 1080 px wide screen gives 607.5, truncated to
        // 607 px.
        mAliyunVodPlayerView.layoutParams.height = (ScreenUtils.getWidth(this) * 9f / 16).toInt()

    }

    /**
     * Switches the pager to the comment page, then calls popEditor 200 ms later from a posted
     * handler callback; before the detail request has filled fragments, index 1 throws.
     */
    public fun toComment() {
        pager.setCurrentItem(1, true)
        Handler().postDelayed({
            (fragments[1] as VideoCommentFragment).popEditor()
        }, 200);
    }

    override fun initData() {
        super.initData()
        pullVideoDetail()
        // Logs a zero-length watch record as soon as loading starts; onDestroy posts the reached
        // position later.
        commitPlayLog("00:00:00")

    }

    /**
     * Replaces only the comment title at index 1 and refreshes the tabs; needs both titles already
     * added.
     */
    fun updateCommentNum(num: Int){
        titles[1] = "评论 $num"
        fragmentAdapter?.notifyDataSetChanged()
    }

    private fun pullVideoDetail() {

        val params = JSONObject()
        params.put("act", "getVideoInfo")
        // uid is sent only when it is non-empty; aid is always sent.
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        params.put("aid", aid)
        OkGoUtils.post(Urls.PATIENTAPP,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(t: String) {
                    t.let {
                        // The payload sits under data.data; a missing key makes getJSONObject
                        // throw inside the callback, and then no tabs or player are built.
                        val json = JSONObject(t)
                        val data = json.getJSONObject("data")
                        val data1 = data.getJSONObject("data")

                        mVideoInfo =
                            MoshiHelper.getInstance().convertObj(VideoInfo::class.java, data1.getJSONObject("video_info").toString()) as VideoInfo
                        mAliInfo =
                            MoshiHelper.getInstance().convertObj(AliInfo::class.java, data1.getJSONObject("ali_info").toString()) as AliInfo

                        // Both pages receive the whole raw reply string rather than the parsed
                        // objects.
                        fragments.add(VideoInfoFragment.newInstance(t))
                        fragments.add(VideoCommentFragment.newInstance(t))

                        titles.add("简介")
                        titles.add("评论 ${mVideoInfo.comments}")


                        fragmentAdapter = FragmentAdapter(
                            supportFragmentManager,
                            fragments, titles
                        )
                        pager.adapter = fragmentAdapter
                        stl.setTabMode(1)
                        // Binds the tab strip to the pager so tab labels come from the adapter's
                        // titles.
                        stl.setupWithViewPager(findViewById(R.id.pager))


                        // Selecting the intro tab copies the comment page's current count into the
                        // intro page, keeping both counts equal after comments change.
                        stl.setOnTabSelectedListener { i ->
                            if (i == 0) {
                                (fragments[0] as VideoInfoFragment).setCommentNum((fragments[1] as VideoCommentFragment).num)
                            }
                        }


                        // Runs last because player setup reads mVideoInfo, mAliInfo and
                        // fragments[0].
                        initAliyunPlayerView()


                    }

                }

            })


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies portrait or landscape layout to the player after each rotation.
        updatePlayerViewMode()
    }


    /**
     * Player setup order matters: setPlayParams may turn autoplay on, but the setAutoPlay(false)
     * further down runs after it and wins, so playback waits for a tap on the play icon.
     */
    fun initAliyunPlayerView() {
        findViewById<FrameLayout>(R.id.video_frame).visibility = View.VISIBLE
        mAliyunVodPlayerView.showNetChange(false);
        updatePlayerViewMode()
        mAliyunVodPlayerView.setKeepScreenOn(true)
        mAliyunVodPlayerView.setCoverUri(mVideoInfo.cover);
        mAliyunVodPlayerView.setPlayIconWithShare()

        // An empty aid in the loaded info selects the URL path with readPlayUrl; otherwise the
        // VidSts path is used with mVideoInfo.url as the video id.
        val isURL = TextUtils.isEmpty(mVideoInfo.aid);
        setPlayParams(isURL, readPlayUrl, mVideoInfo.aid);

        mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO);
        // While an ad is the current item, dragging the seek bar and gesture seeking are both
        // turned off.
        if (mAliyunVodPlayerView.currentIsAdVideo()) {
            mAliyunVodPlayerView.setIsDragSeekBar(false);
            mAliyunVodPlayerView.setSeekIsFollowGestures(false);
        } else {
            mAliyunVodPlayerView.setIsDragSeekBar(true);
            mAliyunVodPlayerView.setSeekIsFollowGestures(true);
        }

        val file: File = Environment.getExternalStorageDirectory();
        val downloadPath: String =
            file.absolutePath + "/test_save_cache";
        // The first argument false leaves playback caching off; the path and numbers are passed
        // regardless.
        mAliyunVodPlayerView.setPlayingCache(false, downloadPath, 60 * 60, 300);
        mAliyunVodPlayerView.setTheme(Theme.Orange);
        mAliyunVodPlayerView.setAutoPlay(false);
        mAliyunVodPlayerView.showPlayIcon(true);

        mAliyunVodPlayerView.setOnPlayIconClickListener(object :
            AliyunVodPlayerView.OnPlayIconClickListener {
            override fun share(v: View?) {
                shareVideo()
            }

            override fun click(v: View?) {
                // On mobile data a confirmation overlay is shown instead of playing; its continue
                // button plays, and its stop button closes the activity.
                if (NetWatchdog.is4GConnected(mContext)) {
                    mAliyunVodPlayerView.showNetChange(true)
                } else {
                    playVideo()
                }
            }

        })


        mAliyunVodPlayerView.setOnNetChangeClickListener(object :
            AliyunVodPlayerView.OnNetChangeClickListener {
            override fun onContinuePlay() {
                mAliyunVodPlayerView.showPlayIcon(false)
                playVideo()
                mAliyunVodPlayerView.showNetChange(false);
            }

            override fun onStopPlay() {
                finish()
            }
        })

        // The casts assume mContext is this activity; each listener keeps only a weak reference to
        // it.
        mAliyunVodPlayerView.setOnCompletionListener(MyCompletionListener(mContext as LLClientVideoActivity))
        mAliyunVodPlayerView.setOnShowMoreClickListener(MyShowMoreClickLisener(mContext as LLClientVideoActivity))
        mAliyunVodPlayerView.setOnScreenBrightness(MyOnScreenBrightnessListener(mContext as LLClientVideoActivity))

        mAliyunVodPlayerView.setOnErrorListener(object : IPlayer.OnErrorListener {
            override fun onError(alivcErrorInfo: ErrorInfo) {

                alivcErrorInfo.code
                alivcErrorInfo.msg
            }

        })


        mAliyunVodPlayerView.setOnAdvClickListener() {

        }

        mAliyunVodPlayerView.setOnShareClickListener(object : AliyunVodPlayerView.OnShareClickListener {
            override fun onShareClick() {
                //分享
                shareVideo()
            }
        })


        mAliyunVodPlayerView.enableNativeLog();
        // Only the exact string "0" hides the share button in both the intro page and the player;
        // any other value shows it.
        if (mVideoInfo.is_open_share == "0") {
            (fragments[0] as VideoInfoFragment).showShareBtn(false)
            mAliyunVodPlayerView.showShareBtn(false)
        } else {
            (fragments[0] as VideoInfoFragment).showShareBtn(true)
            mAliyunVodPlayerView.showShareBtn(true)
        }
    }

    /**
     * Writes the chosen source into PlayParameter's static fields, which setPlaySource then reads
     * back, so these values are shared process-wide and outlast this activity.
     */
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource";
            PlayParameter.PLAY_PARAM_URL = url;
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts";
            PlayParameter.PLAY_PARAM_VID = mVideoInfo.url;
            PlayParameter.PLAY_PARAM_AK_SECRE = mAliInfo.accessKeySecret;
            PlayParameter.PLAY_PARAM_AK_ID = mAliInfo.accessKeyId;
            PlayParameter.PLAY_PARAM_SCU_TOKEN = mAliInfo.securityToken
        }
        setPlaySource()
    }

    private fun setPlaySource() {
        // The type string written by setPlayParams selects between a URL source and a VidSts
        // source; any other value sets no source.
        if ("localSource" == PlayParameter.PLAY_PARAM_TYPE) {
            val source = UrlSource();
            source.uri = PlayParameter.PLAY_PARAM_URL;
            // Maximum delay defaults to 5000, and URLs starting with "artp" get 100 instead.
            var mMaxDelaytime = 5000;
            // 设置最大延时时间

            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                mMaxDelaytime = 100;
            }

            if (mAliyunVodPlayerView != null) {
                // Reads the current config, changes only the delay and SEI flag and sets the
                // object back.
                val configV2 = mAliyunVodPlayerView.playerConfig
                configV2.mMaxDelayTime = mMaxDelaytime
                configV2.mEnableSEI = true
                mAliyunVodPlayerView.playerConfig = configV2
                mAliyunVodPlayerView.setLocalSource(source);

                // If the play-icon overlay is showing, autoplay is off so the user's tap starts
                // playback; otherwise the source plays as soon as it is ready.
                if (mAliyunVodPlayerView.mPlayView.isShow()) {
                    mAliyunVodPlayerView.setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    mAliyunVodPlayerView.setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")

                }
            }
        } else if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {
            val vidSts = VidSts();
            vidSts.vid = PlayParameter.PLAY_PARAM_VID;
            // Region is not set in setPlayParams, so whatever value PlayParameter already holds is
            // used.
            vidSts.region = PlayParameter.PLAY_PARAM_REGION;
            vidSts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID;
            vidSts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE;
            vidSts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN;
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidSts);


            }

            if (mAliyunVodPlayerView.mPlayView.isShow()) {
                mAliyunVodPlayerView.setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    private var link: String = ""
    private lateinit var shareUI: ShareUI


    /**
     * Builds a new share sheet on each call; the integer given to each ShareItem is the type that
     * the click handler's when matches, and the list order (friend, circle, QQ, Weibo, QZone,
     * copy) is the display order.
     */
    fun shareVideo() {
        val shareUrl = mVideoInfo.share_url
        link = shareUrl

        shareUI = ShareUI(mContext)

        shareUI.show()
        val shareItems: MutableList<ShareItem>? = java.util.ArrayList()
        val qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val qZone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val wxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val wxCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val copy = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)

        shareItems!!.add(wxFriend)
        shareItems.add(wxCircle)
        shareItems.add(qq)
        shareItems.add(weibo)
        shareItems.add(qZone)
        shareItems.add(copy)


        shareUI.setShareData(shareItems)
        shareUI.setOnItemClickListener(object : ShareUI.onItemClickListener {
            override fun click(shareItem: ShareItem) {
                val share = ShareHelper()
                // Passes the activity itself, which also implements PlatformActionListener, whose
                // callbacks below report the outcome.
                share.initConfig(this@LLClientVideoActivity, mContext)
                when (shareItem.type) {

                    1 -> {
                        //QQ
                        share.shareQQ(
                            mVideoInfo.share_title,
                            mVideoInfo.share_subtitle,
                            mVideoInfo.share_image,
                            mVideoInfo.share_url
                        )
                    }
                    2 -> {
                        share.shareQZone(
                            mVideoInfo.share_title,
                            mVideoInfo.share_subtitle,
                            mVideoInfo.share_image,
                            mVideoInfo.share_url
                        )
                    }

                    3 -> {
                        share.share2WxFriend(
                            mVideoInfo.share_title,
                            mVideoInfo.share_subtitle,
                            mVideoInfo.share_image,
                            mVideoInfo.share_url
                        )
                    }

                    4 -> {

                        share.share2WxCircle(
                            mVideoInfo.share_title,
                            mVideoInfo.share_subtitle,
                            mVideoInfo.share_image,
                            mVideoInfo.share_url
                        )
                    }

                    // The Weibo share sends no image, only title, subtitle and link.
                    5 -> {
                        share.share2Weibo(
                            mVideoInfo.share_title,
                            mVideoInfo.share_subtitle,
                            mVideoInfo.share_url
                        )
                    }

                    6 -> {
                        // Copies the URL captured when the sheet was opened.
                        share.copy2Clipboard(mContext, shareUrl)
                        UIToast.showMessage("已经复制到剪切板")
                    }
                }

                // The sheet closes after any item click; onComplete, onError and onCancel dismiss
                // it again.
                shareUI.dismiss()


            }

        })


    }

    /**
     * Acts only when the finished item was an ad: it restores seeking, switches to the source
     * video and sets the source again, and in landscape shows the more button. Completion of the
     * main video does nothing here.
     */
    private fun onCompletion() {
        if (mAliyunVodPlayerView.currentIsAdVideo()) {

            mAliyunVodPlayerView.setIsDragSeekBar(true);
            mAliyunVodPlayerView.setIsShowSeekBar(true);
            mAliyunVodPlayerView.setSeekIsFollowGestures(true);
            mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO);

            val isURL = TextUtils.isEmpty(mVideoInfo.aid);
            setPlayParams(isURL, readPlayUrl, mVideoInfo.aid);
            if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAliyunVodPlayerView.setIsShowMore(true);
            }
        }
    }

    private fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        // Maps 0–255 onto the window's 0–1 brightness, e.g. 128 gives about 0.502.
        lp.screenBrightness = brightness / 255.0f
        window.attributes = lp
    }

    /**
     * Each call makes a new dialog seeded with the player's current speed and volume.
     */
    private fun showMore(activity: LLClientVideoActivity) {
        showMoreDialog = AlivcShowMoreDialog(activity)
        //这些值从播放器中获取
        val moreValue = AliyunShowMoreValue()
        moreValue.speed = mAliyunVodPlayerView.currentSpeed
        // The player's volume is truncated to an Int for the panel.
        moreValue.volume = mAliyunVodPlayerView.currentVolume.toInt()


        val showMoreView = ShowMoreView(activity, moreValue)

        showMoreDialog.setContentView(showMoreView)
        showMoreDialog.show()
        // Maps the four radio ids to 1×, 1.25×, 1.5× and 2×; any other id leaves the speed
        // unchanged.
        showMoreView.setOnSpeedCheckedChangedListener { group, checkedId ->
            if (checkedId == R.id.rb_speed_normal) {
                val speed: SpeedValue = SpeedValue.One
                mAliyunVodPlayerView.changeSpeed(speed)
                //正常
            } else if (checkedId == R.id.rb_speed_onequartern) {
                //1.25倍
                val speed: SpeedValue = SpeedValue.OneQuartern;
                mAliyunVodPlayerView.changeSpeed(speed);
            } else if (checkedId == R.id.rb_speed_onehalf) {
                //1.5倍
                val speed: SpeedValue = SpeedValue.OneHalf
                mAliyunVodPlayerView.changeSpeed(speed);
            } else if (checkedId == R.id.rb_speed_twice) {
                //2倍
                val speed: SpeedValue = SpeedValue.Twice
                mAliyunVodPlayerView.changeSpeed(speed);
            }
        }
        showMoreView.setOnBarrageButtonClickListener {
            mAliyunVodPlayerView.getMediaInfo().trackInfos[0].vodPlayUrl
        }

        //亮度
        mAliyunVodPlayerView?.let {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness())
        }
        showMoreView.setOnLightSeekChangeListener(object :
            ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // The seek-bar progress is passed unchanged to setWindowBrightness, which divides
                // it by 255, and also to the player.
                setWindowBrightness(progress)
                mAliyunVodPlayerView?.let {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })
        //音量
        mAliyunVodPlayerView?.let {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume())
        }
        showMoreView.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress is read as a percentage, e.g. 50 sets volume 0.5.
                val volumeValue: Float = progress / 100.0f
                mAliyunVodPlayerView.setCurrentVolume(volumeValue)
            }

            override fun onStop(seekBar: SeekBar) {}
        })
    }


    /**
     * True for a fixed list of device names; since && binds tighter than ||, each manufacturer
     * check applies only to the device name right before it. The result is logged on every read,
     * and landscape mode skips the full-screen flags when it is true.
     */
    protected val isStrangePhone: Boolean
        protected get() {
            val isStrangePhone = "mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "hermes".equals(Build.DEVICE, ignoreCase = true) || "V4".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) || "m1metal".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
            VcPlayerLog.e(
                "lfj1115 ", " Build.Device = " + Build.DEVICE +
                        " , isStrange = " + isStrangePhone
            )
            return isStrangePhone
        }

    /**
     * On success the sheet closes and the share is reported to the server.
     */
    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        UIToast.showMessage("分享成功")
        shareUI.dismiss()
        shareSuccess()
    }

    override fun onError(p0: Platform?, p1: Int, p2: Throwable) {
        UIToast.showMessage("分享失败：${p2.message}")
        shareUI.dismiss()
    }

    override fun onCancel(p0: Platform?, p1: Int) {
        UIToast.showMessage("分享取消")
        shareUI.dismiss()
    }


    /**
     * Posts a share callback; on success the stored share count goes up by one, e.g. "12" becomes
     * "13", and a non-numeric count makes toInt throw.
     */
    private fun shareSuccess() {
        val map = JSONObject()
        map.put("aid", aid)
        map.put("act", "shareCallback")
        OkGoUtils.post(Urls.PATIENTAPP, map.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String) {
                mVideoInfo.shares = (mVideoInfo.shares.toInt() + 1).toString()
                (fragments[0] as VideoInfoFragment).setShareNum(mVideoInfo.shares)
            }

        })
    }

    /**
     * Holds the activity weakly so the player's listener does not keep a finished activity alive;
     * once it is collected, completion is ignored.
     */
    private class MyCompletionListener(skinActivity: LLClientVideoActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<LLClientVideoActivity>
        override fun onCompletion() {
            val activity = activityWeakReference.get()
            activity?.onCompletion()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * Routes the player's more button to showMore on the weakly held activity.
     */
    private class MyShowMoreClickLisener(activity: LLClientVideoActivity) :
        ControlView.OnShowMoreClickListener {
        var weakReference: WeakReference<LLClientVideoActivity>
        override fun showMore() {
            val activity = weakReference.get()
            activity?.showMore(activity)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyOnScreenBrightnessListener(activity: LLClientVideoActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {

        private val weakReference: WeakReference<LLClientVideoActivity>

        init {

            weakReference = WeakReference(activity)
        }

        /**
         * Applies the gesture brightness to the window and to the player, doing nothing if the
         * activity is gone.
         */
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView
                        .setScreenBrightness(brightness)
                }
            }
        }
    }

    private fun updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            val orientation = this.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //设置view_title_bar为显示模式
                view_title_bar.visibility = View.VISIBLE
                // Before the info loads, the share button shows; after that it is hidden only when
                // is_open_share is "0".
                mAliyunVodPlayerView.showShareBtn(!::mVideoInfo.isInitialized || mVideoInfo.is_open_share != "0")
                mAliyunVodPlayerView.setControlLeft(0)

                //设置竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mAliyunVodPlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                val lp =
                    mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                // Restores the same 16:9 height used in initWidget, at full width.
                lp.height = (ScreenUtils.getWidth(this) * 9f / 16).toInt()
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT


            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val activity : Activity = mContext as Activity
                // On a notched screen with API 28 or later, the controls shift right by the title
                // bar height, read here before the bar is hidden below. For the one named
                // manufacturer this happens only when the "force_black" global setting is not 1.
                if (NotchUtils.hasNotchScreen(activity) && Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                    if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "huawei"){
                        val isForce_black = Settings.Global.getInt(mContext.getContentResolver(), "force_black", 0) == 1
                        if (!isForce_black){
                            mAliyunVodPlayerView.setControlLeft(view_title_bar.height)
                        }
                    }else{
                        mAliyunVodPlayerView.setControlLeft(view_title_bar.height)
                    }

                }


                //设置view_title_bar为隐藏模式
                view_title_bar.visibility = View.GONE
                // The share button is always hidden in landscape.
                mAliyunVodPlayerView.showShareBtn(false)

                //设置横屏
                if (!mAliyunVodPlayerView.currentIsAdVideo()) {
                    mAliyunVodPlayerView.setIsShowMore(true)
                }
                //全屏并隐藏导航栏
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                    mAliyunVodPlayerView.systemUiVisibility = uiOptions
                }
                val lp =
                    mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
            }
        }
    }


    /**
     * Closes the audio service binding if one exists, then hides the play icon and starts the
     * player.
     */
    private fun playVideo() {
        val bind = AudioServiceManager.getBind()
        bind?.close()
        mAliyunVodPlayerView.showPlayIcon(false)
        mAliyunVodPlayerView.start()
    }


    /**
     * If the audio service is live, its floating window is shown again. Autoplay stays off while
     * the play icon or membership overlay is up, or when the activity has not been stopped yet;
     * only after an onStop does it resume the player.
     */
    override fun onResume() {
        super.onResume()
        val bind = AudioServiceManager.getBind()
        bind?.let {

            if (it.isLive) {
                it.showFloatWindow()
            }
        }
        if (mAliyunVodPlayerView != null) {

            if (mAliyunVodPlayerView.mPlayView.isShow()) {
                mAliyunVodPlayerView.setAutoPlay(false)
            } else if (mAliyunVodPlayerView.mMembershipView.isShow()) {
                mAliyunVodPlayerView.setAutoPlay(false);
            } else if (leave_play_state == 0) {
                mAliyunVodPlayerView.setAutoPlay(false)
            } else {
                mAliyunVodPlayerView.onResume();
                mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("==========", "onResume==>")
            }

        }
    }

    override fun onStop() {
        super.onStop()
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false)
            // Marks that the activity left while the player existed, so the next onResume resumes
            // playback.
            leave_play_state = 1
            mAliyunVodPlayerView.onStop();
        }
    }


    override fun onDestroy() {
        // The position is read before the player's onDestroy.
        val currentPosition = mAliyunVodPlayerView.getCurrentPosition()
        setResult(1)
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
        }

        // Pending requests are cancelled before the final watch-log post, so that post is not
        // cancelled with them.
        OkGo.getInstance().cancelAll()
        commitPlayLog(formatPlayTime(currentPosition.toLong()))
        super.onDestroy()
    }

    /**
     * A 5-character duration such as "05:30" is padded to "00:05:30"; other lengths are sent
     * unchanged. A successful post sets the result to 1.
     */
    private fun commitPlayLog(duration:String = "00:00:00"){

        val  map = JSONObject()
        map.put("act","postWatchLog")
        if (Utils.getUid().isNotEmpty()) {
            map.put("uid", Utils.getUid())
        }
        map.put("aid",aid)
        map.put("duration",if (duration.length ==5) "00:$duration" else duration)
        OkGoUtils.post(Urls.PATIENTAPP,map.toString(),object :CommonStringCallback(){
            override fun onSuccess(t: String?) {
                setResult(1)
            }

        })
    }

    /**
     * Whole seconds split into hours, minutes and seconds, e.g. 3725000 ms is 3725 s, which gives
     * "01:02:05"; sub-second remainders are dropped.
     */
    private fun formatPlayTime(positionMs: Long): String {
        val seconds = positionMs / 1000
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * The player sees each key first; if it returns false, false is returned without calling the
     * base class, and only when it returns true does the default activity handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mAliyunVodPlayerView != null) {
            return if (!mAliyunVodPlayerView.onKeyDown(
                            keyCode,
                            event
                    )
            ) {
                return false
            } else {
                super.onKeyDown(keyCode, event)
            }

        } else
            return super.onKeyDown(keyCode, event)
    }



}
