/*
 * Shows one video's detail screen: it takes a video id from the launch arguments, posts a request
 * for the video and player-credential data, and then builds an info tab, a comment tab and the
 * embedded player. initArgs stores the id, initData fires the detail and watch-log requests, and
 * the detail callback fills mVideoInfo, mAliInfo, the fragments and the titles before calling
 * initAliyunPlayerView. setPlayParams writes the process-wide PlayParameter fields, and
 * setPlaySource reads them back to hand a source to the player view, so the two always run in that
 * order. Orientation changes re-run updatePlayerViewMode, and shares go through ShareHelper with
 * this activity as the platform callback, which reports success back to the server. The lifecycle
 * overrides switch autoplay on or off and forward to the player view.
 */
package com.demo.popular.activity.video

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
import androidx.viewpager.widget.ViewPager

import cn.finalteam.toolsfinal.adapter.FragmentAdapter
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.aliyun.player.IPlayer
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.utils.NetWatchdog
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog
import com.aliyun.vodplayerview.view.control.ControlView
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue
import com.aliyun.vodplayerview.view.more.ShowMoreView
import com.aliyun.vodplayerview.view.more.SpeedValue
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.cicada.player.utils.Logger
import com.demo.common.manager.AudioServiceManager
import com.demo.popular.R
import com.demo.popular.activity.video.fragment.VideoCommentFragment
import com.demo.popular.activity.video.fragment.VideoInfoFragment
import com.demo.popular.bean.AliInfo
import com.demo.popular.bean.VideoInfo
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.kevin.slidingtab.SlidingTabLayout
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

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * @describe 视频播放界面
 */
class LLClientVideoActivity : BaseActivity(), PlatformActionListener {

    /**
     * Created only inside the detail-request callback, so it is null before then, and the safe
     * call in updateCommentNum skips the refresh.
     */
    private var fragmentAdapter: FragmentAdapter? = null

    /**
     * Holds the id read in initArgs; it is sent as "aid" in the detail, share-callback and
     * watch-log requests.
     */
    private var aid = ""
    private var videoaId = ""
    /**
     * Passed as the URL to setPlayParams, which uses it only when the video info has an empty aid;
     * nothing in this class assigns it after initialization.
     */
    private var readPlayUrl = ""
    /**
     * onResume resumes the player and turns autoplay on only when this is nonzero and neither the
     * play-icon view nor the membership view is showing.
     */
    private var leave_play_state = 0
    /**
     * Parallel to fragments: index 0 is the info tab and index 1 the comment tab, and
     * updateCommentNum writes index 1 directly.
     */
    private val titles: ArrayList<String> = arrayListOf()
    /**
     * Filled once in the detail callback as [VideoInfoFragment, VideoCommentFragment]; toComment,
     * the tab listener, initAliyunPlayerView and shareSuccess cast by these fixed indices, so they
     * need the detail response to have arrived.
     */
    val fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Set in the detail callback; any earlier read, such as a share or completion event, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVideoInfo: VideoInfo
    /**
     * Carries the credential fields that setPlayParams copies into PlayParameter for the vidsts
     * source.
     */
    private lateinit var mAliInfo: AliInfo
    /**
     * Recreated on every shareVideo call; the platform callbacks dismiss it, so they depend on
     * shareVideo having run first.
     */
    private lateinit var shareUI: ShareUI
    private var link = ""
    /**
     * Replaced with a new dialog on each showMore call.
     */
    private lateinit var showMoreDialog: AlivcShowMoreDialog

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_video
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        // The !! throws NullPointerException when the bundle is null or has no "aidKey" string, so
        // callers must always supply it.
        videoaId = bundle?.getString("aidKey")!!
        aid = videoaId
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        // Hides the base title bar and uses the view_title_bar spacer instead, sized to the
        // status-bar height, so content starts below a white status bar with dark icons.
        hideTitleBar()
        ImmersionBar.with(this)
                .transparentNavigationBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true).init()
        findViewById<View>(R.id.view_title_bar).layoutParams.height = Utils.getStatusBarHeight(mContext)
        // setBackShareImg returns nested collections of views; every view in them is forced to a
        // 36 dp square.
        val views = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)
                .setBackShareImg(
                        R.mipmap.ll_client_video_back,
                        R.mipmap.ll_client_video_share,
                        Utils.dp2px(mContext, 6f),
                        Utils.dp2px(mContext, 10f))
        for (viewList in views) {
            for (view in viewList) {
                view.layoutParams.width = Utils.dp2px(mContext, 36f)
                view.layoutParams.height = Utils.dp2px(mContext, 36f)
            }
        }
        // Keeps a 16:9 player in portrait, e.g. a 1080 px wide screen gives 1080 × 9 / 16 = 607.5,
        // truncated to 607 px; updatePlayerViewMode repeats the same formula.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).layoutParams.height = (ScreenUtils.getWidth(this) * 9F / 16).toInt()

    }

    /**
     * 跳转评论
     */
    fun toComment() {
        // Smoothly scrolls to the comment tab, then opens the comment editor 200 ms later; the
        // cast expects the comment fragment at index 1, so this only works after the detail has
        // loaded.
        findViewById<ViewPager>(R.id.pager).setCurrentItem(1, true)
        Handler().postDelayed({
            val fragment = fragments[1] as VideoCommentFragment
            fragment.popEditor()
        }, 200)
    }

    override fun initData() {
        super.initData()
        // Both requests go out together; the watch log is posted with the default "00:00:00"
        // duration and does not wait for the detail response.
        pullVideoDetail()
        commitPlayLog()
    }

    /**
     * 更新评论数量
     */
    fun updateCommentNum(num: Int) {
        // Overwrites the comment tab title in place, e.g. num 12 gives "评论 12"; titles must
        // already hold two entries or this throws IndexOutOfBoundsException.
        titles[1] = "评论 $num"
        fragmentAdapter?.notifyDataSetChanged()
    }

    /**
     * 获取视频详情信息
     */
    private fun pullVideoDetail() {
        // Request body: "act" names the server action, "uid" is added only when a logged-in id is
        // non-empty, and "aid" is the launch id.
        val jsonObject = JSONObject()
        jsonObject.put("act", "getVideoInfo")
        if (Utils.getUid().isNotEmpty()) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject.put("aid", aid)

        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                val data = JSONObject(response)
                // The payload sits two "data" levels deep and must contain "video_info" and
                // "ali_info" objects; a missing key throws JSONException inside the callback.
                val dataResult = data.getJSONObject("data").getJSONObject("data")
                this@LLClientVideoActivity.mVideoInfo = MoshiHelper.getInstance().convertObj(VideoInfo::class.java, dataResult.getJSONObject("video_info").toString()) as VideoInfo
                this@LLClientVideoActivity.mAliInfo = MoshiHelper.getInstance().convertObj(AliInfo::class.java, dataResult.getJSONObject("ali_info").toString()) as AliInfo
                // Both fragments get the whole raw response string and parse what they need from
                // it, so their order here fixes the tab indices used elsewhere.
                fragments.add(VideoInfoFragment.newInstance(response))
                fragments.add(VideoCommentFragment.newInstance(response))
                this@LLClientVideoActivity.titles.add("简介")
                // The initial comment count comes from the server; updateCommentNum later rewrites
                // this title.
                this@LLClientVideoActivity.titles.add("评论 " + this@LLClientVideoActivity.mVideoInfo.comments)
                fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments, this@LLClientVideoActivity.titles)
                findViewById<ViewPager>(R.id.pager).adapter = fragmentAdapter
                findViewById<SlidingTabLayout>(R.id.stl).tabMode = 1
                findViewById<SlidingTabLayout>(R.id.stl).setupWithViewPager(findViewById<ViewPager>(R.id.pager))
                // Returning to the info tab copies the comment fragment's current count into the
                // info fragment, so comments posted on the comment tab show up there too.
                findViewById<SlidingTabLayout>(R.id.stl).setOnTabSelectedListener {
                    run {
                        if (it == 0) {
                            (fragments[0] as VideoInfoFragment).setCommentNum((fragments[1] as VideoCommentFragment).getNum())
                        }
                    }
                }

                // Runs last because player setup reads mVideoInfo, mAliInfo and fragments[0],
                // which are only set just above.
                this@LLClientVideoActivity.initAliyunPlayerView()
            }


        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the portrait or landscape layout each time the configuration changes.
        updatePlayerViewMode()
    }


    /**
     * Makes the player frame visible and configures the player view from mVideoInfo: cover,
     * source, seek behaviour, theme, listeners and share visibility. Autoplay is switched off, so
     * playback only starts through playVideo once the play icon is tapped, or once cellular use is
     * confirmed.
     */
    private fun initAliyunPlayerView() {
        findViewById<FrameLayout>(R.id.video_frame).visibility = View.VISIBLE
        // The cellular-data warning starts hidden; the play-icon click shows it only on a 4G
        // connection.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(false)//显示不显示流量提醒
        updatePlayerViewMode()
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).isKeepScreenOn = true
        //设置封面，当视频一开始播放或者视频拖动到结束之后，因为没有视频数据，所以没法获取视频的信息，这里设置封面，作为拖动或者开始播放的时候关联展示
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setCoverUri(mVideoInfo.cover)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayIconWithShare()
        // isURL is true only when the video's aid is empty, which selects the local-URL source;
        // otherwise the vidsts source is built from the server credentials.
        setPlayParams(TextUtils.isEmpty(mVideoInfo.aid), readPlayUrl, mVideoInfo.aid)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
        // An ad clip may not be seeked by dragging or gestures; onCompletion turns both back on
        // when the ad ends.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(false)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(false)
        } else {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(true)
        }
        //设置边播边存的下载缓存路径（一定要在播放前设置）
        val saveDir = Environment.getExternalStorageDirectory().absolutePath + "/test_save_cache"
        // Passes 60 × 60 = 3600 seconds and 300 MB together with a false enable flag, so the save
        // directory is given but not switched on.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayingCache(false, saveDir, 60 * 60 /*时长, s */, 300/*大小，MB*/)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTheme(Theme.Orange)
        // Overrides any autoplay setting chosen inside setPlaySource, so the user must tap play.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnPlayIconClickListener(object : AliyunVodPlayerView.OnPlayIconClickListener {
            override fun click(v: View?) {
                //4g流量网络下判断
                if (NetWatchdog.is4GConnected(mContext)) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(true)
                    return
                }

                //播放视频
                playVideo()
            }

            override fun share(v: View?) {
                shareVideo()
            }

        })
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnNetChangeClickListener(object : AliyunVodPlayerView.OnNetChangeClickListener {
            override fun onStopPlay() {
                finish()
            }

            override fun onContinuePlay() {
                // The play icon is hidden before playVideo so the overlay does not stay over the
                // starting video.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
                playVideo()
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showNetChange(false)
            }

        })
        // Each helper listener holds this activity only through a weak reference, so the player
        // view's listener fields do not keep a finished activity in memory.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnCompletionListener(MyCompletionListener(mContext as LLClientVideoActivity))
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnShowMoreClickListener(MyShowMoreClickLisener(mContext as LLClientVideoActivity))
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnScreenBrightness(MyOnScreenBrightnessListener(mContext as LLClientVideoActivity))
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnErrorListener { errorInfo ->
            var code = errorInfo.code
            var msg = errorInfo.msg
            return@setOnErrorListener
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnAdvClickListener { _ ->
            return@setOnAdvClickListener
        }
        // The player's own share button opens the same dialog as the play-icon overlay share.
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnShareClickListener { shareVideo() }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).enableNativeLog()
        // Only the exact string "0" hides sharing; any other value, including an empty one, shows
        // the share buttons in both the info fragment and the player.
        if (mVideoInfo.is_open_share.equals("0")) {
            (fragments[0] as VideoInfoFragment).showShareBtn(false)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showShareBtn(false)
        } else {
            (fragments[0] as VideoInfoFragment).showShareBtn(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showShareBtn(true)
        }

    }

    /**
     * Writes the static PlayParameter fields, which are shared state read back by setPlaySource.
     * In the vidsts branch the VID comes from mVideoInfo.url and the credentials from mAliInfo;
     * the vid argument itself is not read.
     */
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        if (isURL) {//本地播放
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            PlayParameter.PLAY_PARAM_URL = url
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            PlayParameter.PLAY_PARAM_VID = mVideoInfo.url
            PlayParameter.PLAY_PARAM_AK_SECRE = mAliInfo.AccessKeySecret
            PlayParameter.PLAY_PARAM_AK_ID = mAliInfo.AccessKeyId
            PlayParameter.PLAY_PARAM_SCU_TOKEN = mAliInfo.SecurityToken

        }

        //将参数传入SDK
        setPlaySource()

    }

    /**
     * Builds the player source from whatever PlayParameter holds, so setPlayParams must have
     * filled it first. A URL source gets a 5000 ms maximum delay and SEI enabled; in both branches
     * autoplay is turned off while the play-icon view is showing and on otherwise.
     */
    private fun setPlaySource() {
        /**
         * 设置播放源
         */
        if (PlayParameter.PLAY_PARAM_TYPE == "localSource") {//设置本地播放源
            val urlSource = UrlSource()
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL)
            var nMaxDelayTime = 5000

            // A URL starting with "artp" lowers the maximum delay from 5000 to 100.
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                nMaxDelayTime = 100
            }
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                val config = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playerConfig
                config.mMaxDelayTime = nMaxDelayTime
                config.mEnableSEI = true
                // The changed config is assigned back to the view instead of only being edited in
                // place, and this happens before the local source is set.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playerConfig = config
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setLocalSource(urlSource)
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")
                }
            }
        } else if (PlayParameter.PLAY_PARAM_TYPE == "vidsts") {//设置vidsts播放源
            val vidSts = VidSts()

            vidSts.vid = PlayParameter.PLAY_PARAM_VID
            // Region is not set by setPlayParams; it takes whatever value
            // PlayParameter.PLAY_PARAM_REGION already holds.
            vidSts.region = PlayParameter.PLAY_PARAM_REGION
            vidSts.accessKeyId = PlayParameter.PLAY_PARAM_AK_ID
            vidSts.accessKeySecret = PlayParameter.PLAY_PARAM_AK_SECRE
            vidSts.securityToken = PlayParameter.PLAY_PARAM_SCU_TOKEN

            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setVidSts(vidSts)
            }
            // Same autoplay rule as the local branch: while the play-icon view is showing, the
            // user has to start playback.
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    /**
     * Opens a fresh share dialog listing six targets; the third ShareItem argument is the type
     * code that the click handler switches on, and the list order is the order shown. Reads
     * mVideoInfo, so it needs the detail data to be loaded.
     */
    fun shareVideo() {
        link = mVideoInfo.share_url
        var link = link
        shareUI = ShareUI(mContext)
        shareUI.show()
        val items = ArrayList<ShareItem>()
        val itemWeibo = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val itemWeiboFriend = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val itemWxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val itemWxCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val itemQq = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val itemQzone = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)

        items.add(itemWxFriend)
        items.add(itemWxCircle)
        items.add(itemWeibo)
        items.add(itemQq)
        items.add(itemWeiboFriend)
        items.add(itemQzone)
        shareUI.setShareData(items)
        shareUI.setOnItemClickListener {
            val helper = ShareHelper()
            // The helper receives this activity as its PlatformActionListener, so platform shares
            // end in onComplete, onError or onCancel.
            helper.initConfig(this, mContext)
            when (it.type) {
                1 -> //QQ
                    helper.shareQQ(mVideoInfo.share_title, mVideoInfo.share_subtitle, mVideoInfo.share_image, mVideoInfo.share_url)
                2 -> //QQ空间
                    helper.shareQZone(mVideoInfo.share_title, mVideoInfo.share_subtitle, mVideoInfo.share_image, mVideoInfo.share_url)
                3 -> //微信好友
                    helper.share2WxFriend(mVideoInfo.share_title, mVideoInfo.share_subtitle, mVideoInfo.share_image, mVideoInfo.share_url)
                4 -> //微信朋友圈
                    helper.share2WxCircle(mVideoInfo.share_title, mVideoInfo.share_subtitle, mVideoInfo.share_image, mVideoInfo.share_url)
                5 -> //微博
                    helper.share2Weibo(mVideoInfo.share_title, mVideoInfo.share_subtitle, mVideoInfo.share_url)
                // Copying the link does not pass through the platform callbacks, so the
                // shareSuccess count is not updated for it.
                6 -> {
                    //拷贝链接
                    helper.copy2Clipboard(mContext, link)
                    UIToast.showMessage("已经复制到剪切板")
                }
            }
            // Dismisses the dialog right after the chosen action starts; the platform callbacks
            // dismiss the same instance again later.
            shareUI.dismiss()
        }
    }

    /**
     * Acts only when the finished clip was an ad: it restores seeking, switches the play type back
     * to the source video and reissues the source through setPlayParams. In landscape it also
     * shows the more button, which updatePlayerViewMode keeps hidden during ads. A finished normal
     * video triggers nothing here.
     */
    private fun onCompletion() {
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
            //如果播放的广告资源，则播放完成之后切换到普通视频播放
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(true)
            //播放类型恢复为正片
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
            setPlayParams(TextUtils.isEmpty(mVideoInfo.aid), readPlayUrl, mVideoInfo.aid)


            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {//设备横屏
                //显示更多按钮
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowMore(true)
            }
        }
    }


    /**
     * Portrait shows the title spacer and share button, clears fullscreen and restores the 16:9
     * height. Landscape hides the spacer and share button, turns on immersive fullscreen unless
     * isStrangePhone matches, and makes the player fill its parent. The more button is shown in
     * landscape only for non-ad clips.
     */
    private fun updatePlayerViewMode() {
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            val configuration = resources.configuration
            val orientation = configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                findViewById<View>(R.id.view_title_bar).visibility = View.VISIBLE
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showShareBtn(!::mVideoInfo.isInitialized || !mVideoInfo.is_open_share.equals("0"))
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setControlLeft(0)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).systemUiVisibility = 0
                val layoutParams = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).layoutParams as FrameLayout.LayoutParams
                layoutParams.height = (ScreenUtils.getWidth(this) * 9F / 16).toInt()
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                // On notched screens with API 28 or higher, the controls are shifted right by the
                // spacer's height, which is read here before the spacer is set GONE below.
                if (NotchUtils.hasNotchScreen(mContext as Activity) && Build.VERSION.SDK_INT >= 28) {
                    if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "huawei") {
                        // For this one manufacturer, the shift is skipped when the global
                        // "force_black" setting equals 1; a missing setting defaults to 0, so the
                        // shift is applied.
                        val isDisplayCutout = Settings.Global.getInt(
                                mContext.contentResolver,
                            "force_black",
                            0
                        ) == 1

                        if (!isDisplayCutout) {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setControlLeft(findViewById<View>(R.id.view_title_bar).height)
                        }
                    } else {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setControlLeft(findViewById<View>(R.id.view_title_bar).height)
                    }
                }
                findViewById<View>(R.id.view_title_bar).visibility = View.GONE
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showShareBtn(false)
                if (!findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowMore(true)
                }
                //实现全屏效果
                if (!isStrangePhone()) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    // Hides both the status and navigation bars with sticky immersive mode while
                    // the layout stays stable.
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }

                val layoutParams = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).layoutParams as FrameLayout.LayoutParams
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Closes any bound audio-service playback before hiding the play icon and starting the video,
     * so the two do not play at once.
     */
    private fun playVideo() {
        var audioBinder = AudioServiceManager.getBind()
        if (audioBinder != null) {
            audioBinder.close()
        }
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 亮度值
     */
    private fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        // Maps a 0–255 level onto the 0–1 window brightness, e.g. 128 / 255 ≈ 0.502.
        lp.screenBrightness = brightness / 255.0f
        window.attributes = lp
    }

    /**
     * Builds a new more-options dialog seeded with the player's current speed and volume. Speed
     * radio buttons map to the four SpeedValue steps, and the brightness and volume seek bars
     * apply their progress directly to the window and the player.
     */
    private fun showMore(activity: LLClientVideoActivity) {
        showMoreDialog = AlivcShowMoreDialog(activity)
        val value = AliyunShowMoreValue()
        value.speed = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentSpeed
        value.volume = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentVolume.toInt()
        val showMoreView = ShowMoreView(activity, value)
        showMoreDialog.setContentView(showMoreView)
        showMoreDialog.show()
        //倍速切换
        showMoreView.setOnSpeedCheckedChangedListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_speed_normal -> {//1.0x正常
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.One)
                }
                R.id.rb_speed_onequartern -> {//1.25x
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.OneQuartern)
                }
                R.id.rb_speed_onehalf -> {//1.5x
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.OneHalf)
                }
                R.id.rb_speed_twice -> {//2.0x
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.Twice)
                }
            }
        }
        //弹幕开关
        showMoreView.setOnBarrageButtonClickListener {
            val listTrack = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mediaInfo.trackInfos
            val urlHD = (listTrack[0] as TrackInfo).vodPlayUrl
        }

        //亮度
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            // The slider starts from the brightness the player view last stored, which both
            // brightness paths update through setScreenBrightness.
            showMoreView.setBrightness(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).screenBrightness)
        }
        showMoreView.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {

            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Window brightness and the player's stored value are updated together, so
                // reopening the dialog shows the same level.
                setWindowBrightness(progress)
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setScreenBrightness(progress)
                }
            }

            override fun onStop(seekBar: SeekBar) {

            }
        })
        //音量
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            showMoreView.setVoiceVolume(findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentVolume)
        }
        showMoreView.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {

            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is divided by 100 to give the player a fraction, e.g. 50 becomes 0.5.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setCurrentVolume(progress / 100F)
            }

            override fun onStop(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Returns true when Build.DEVICE matches one of a fixed list, compared case-insensitively; for
     * the last two entries the manufacturer must match as well, because && binds tighter than ||.
     * A true result skips the fullscreen window flags in landscape.
     */
    protected fun isStrangePhone(): Boolean {
        val isStrangePhone = (Build.DEVICE.equals("mx5", ignoreCase = true)
                || Build.DEVICE.equals("Redmi Note2", ignoreCase = true)
                || Build.DEVICE.equals("Z00A_1", ignoreCase = true)
                || Build.DEVICE.equals("hwH60-L02", ignoreCase = true)
                || Build.DEVICE.equals("hermes", ignoreCase = true)
                || Build.DEVICE.equals("V4", ignoreCase = true) && Build.MANUFACTURER.equals("Meitu", ignoreCase = true)
                || Build.DEVICE.equals("m1metal", ignoreCase = true) && Build.MANUFACTURER.equals("Meizu", ignoreCase = true))
        Logger.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrangePhone)
        return isStrangePhone
    }

    /**
     * A successful platform share closes the dialog and reports the share to the server, which
     * then raises the displayed count.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        UIToast.showMessage("分享成功")
        shareUI.dismiss()
        // The count is raised only after the server callback succeeds, not here.
        shareSuccess()
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
        var message = "分享失败：" + throwable.message
        UIToast.showMessage(message)
        shareUI.dismiss()
    }

    override fun onCancel(platform: Platform?, i: Int) {
        UIToast.showMessage("分享取消")
        shareUI.dismiss()
    }


    /**
     * Posts the share action for this aid; on success the shares string is parsed and incremented,
     * e.g. "7" becomes "8", and pushed to the info fragment. A non-numeric value throws
     * NumberFormatException inside the callback.
     */
    private fun shareSuccess() {
        val jsonObject = JSONObject()
        jsonObject.put("aid", aid)
        jsonObject.put("act", "shareCallback")
        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String) {
                mVideoInfo.shares = (mVideoInfo.shares.toInt() + 1).toString()
                (fragments[0] as VideoInfoFragment).setShareNum(mVideoInfo.shares)
            }
        })
    }

    /**
     * Forwards completion to the activity only if it is still reachable; once it has been
     * collected the event is dropped.
     */
    private class MyCompletionListener(skinActivity: LLClientVideoActivity) : IPlayer.OnCompletionListener {

        private val activityWeakReference: WeakReference<LLClientVideoActivity> = WeakReference(skinActivity)

        override fun onCompletion() {
            val activity = activityWeakReference.get()
            activity?.onCompletion()

        }
    }

    /**
     * Opens the more-options dialog on the weakly held activity, passing the activity itself as
     * the dialog's owner.
     */
    private class MyShowMoreClickLisener(activity: LLClientVideoActivity) : ControlView.OnShowMoreClickListener {

        var weakReference: WeakReference<LLClientVideoActivity> = WeakReference(activity)

        override fun showMore() {
            val activity = weakReference.get()
            activity?.showMore(activity)
        }
    }

    /**
     * Gesture brightness changes are applied to the window and stored in the player view, the same
     * two steps the dialog slider performs.
     */
    private class MyOnScreenBrightnessListener(activity: LLClientVideoActivity) : AliyunVodPlayerView.OnScreenBrightnessListener {

        private val weakReference: WeakReference<LLClientVideoActivity> = WeakReference(activity)

        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                    activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setScreenBrightness(brightness)
                }
            }

        }
    }

    /**
     * Restores the audio service's floating window when that service is live. Autoplay stays off
     * while the play icon or membership view is showing, or while leave_play_state is 0; only
     * otherwise is the player resumed with autoplay on.
     */
    override fun onResume() {
        super.onResume()
        var audioBinder = AudioServiceManager.getBind()
        if (audioBinder != null && audioBinder.isLive()) {
            audioBinder.showFloatWindow()
        }
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow()) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
            } else if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.isShow()) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
            } else if (leave_play_state == 0) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
            } else {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onResume()
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                LogUtil.e("==========", "onResume==>")
            }
        }
    }

    /**
     * Autoplay is turned off before the player stops, so returning to the screen is decided by the
     * rules in onResume.
     */
    override fun onStop() {
        super.onStop()
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
            leave_play_state = 1
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onStop()
        }
    }

    /**
     * Returns result 1 to the caller, destroys the player and cancels every pending OkGo request
     * before the base class tears down, so the detail and log callbacks do not run on a dead
     * screen; then posts the watch log with the position reached.
     */
    override fun onDestroy() {
        var position = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentPosition
        setResult(1)
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onDestroy()
        }
        //网络访问请求全部销毁
        OkGo.getInstance().cancelAll()
        commitPlayLog(formatPlayTime(position))
        super.onDestroy()
    }

    private fun formatPlayTime(positionMs: Long): String {
        val seconds = positionMs / 1000
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * Sends a watch-log entry; a five-character "mm:ss" duration gets an "00:" hour prefix, e.g.
     * "12:34" becomes "00:12:34", and any other length is sent unchanged. On success the activity
     * result is set to 1.
     */
    private fun commitPlayLog(duration: String = "00:00:00") {
        val jsonObject = JSONObject()
        jsonObject.put("act", "postWatchLog")
        if (Utils.getUid().isNotEmpty()) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject.put("aid", aid)
        jsonObject.put("duration", if (duration.length == 5) "00:$duration" else duration)
        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String) {
                setResult(1)
            }
        })
    }

    /**
     * When the player view reports a key as not handled by returning false, this returns false
     * without the default handling; otherwise the base activity processes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            if (!findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onKeyDown(keyCode, event)) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
