/*
 * Hosts an Aliyun VOD player screen that plays either an ad clip or the main video, chosen from a
 * HomeVideoInfo. initAliyunPlayerView swaps the layout to the player frame, picks the play source
 * through setPlayParams and wires the player's callbacks back into the activity. Playback starts
 * only after a play-icon tap or the prepared callback, and on a 4G link a network prompt comes
 * first. Orientation changes go through updatePlayerViewMode, which resizes the player and toggles
 * fullscreen flags. The nested listener classes reach the activity only through weak references,
 * so they do nothing once it has been collected.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.content.res.Configuration
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.utils.NetWatchdog
import com.aliyun.vodplayerview.view.control.ControlView
import com.aliyun.vodplayerview.view.tipsview.AdView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.old.activity.base.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference

/**
 * Acts as its own click and ShareSDK platform listener. All player access goes through a fresh
 * findViewById lookup of mAliyunVodPlayerView rather than a cached field.
 */
class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * Must be assigned before initAliyunPlayerView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHomeVideoInfo: HomeVideoInfo
    /**
     * Used as the play URL only when the video has no alivid; it may be null at that point.
     */
    private var readPlayUrl: String? = null
    /**
     * Only read by the prepared callback, which acts while this is zero or more.
     */
    private var currentPosition: Long = 0

    /**
     * Holds the login popup so a second trailer-end event can see that one is already showing.
     */
    private var centerPopupView: BaseCenterPopupView? = null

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
                AdView.ITEM.AD_LOAD -> {     //广告点击-点击继续看正片按钮
                    if (!Utils.getVipFlag()) {
                        UIToast.showMessage("您还不是vip会员哦～")
                    } else {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
                        onCompletion()
                    }
                }
                // Opens the ad page in the web activity, passing a title and mHomeVideoInfo.adurl
                // as extras.
                AdView.ITEM.AD_CONTEXT -> {     //广告点击-广告图片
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
                centerPopupView = CenterLoginPopupView(this as AliVodPlayerActivity, mContext)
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
            PlayParameter.PLAY_PARAM_AK_SECRE = mHomeVideoInfo.aliinfo?.accessKeySecret
            PlayParameter.PLAY_PARAM_AK_ID = mHomeVideoInfo.aliinfo?.accessKeyId
            PlayParameter.PLAY_PARAM_SCU_TOKEN = mHomeVideoInfo.aliinfo?.securityToken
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

}
