/*
 * Hosts an Aliyun on-demand video player and adds a more-options dialog, a share flow and
 * lifecycle cleanup around it. The more-options dialog reads the player's current speed,
 * brightness and volume and writes the user's changes back to the player and the window. Sharing
 * first posts the content id to the server to get a link, title and description, then shows a
 * share sheet whose choices go to ShareHelper. The PlatformActionListener callbacks then toast the
 * result and close the sheet. The lateinit shareUI must be created by shareVideo before any of
 * those callbacks fire, and timer, timerTask, mainScope and asyncScope must be assigned before
 * onDestroy.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue
import com.aliyun.vodplayerview.view.more.ShowMoreView
import com.aliyun.vodplayerview.view.more.SpeedValue
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.lzy.okgo.OkGo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.json.JSONObject
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * Share link returned by the videoShare request; used by every share target and reported again
     * by onComplete.
     */
    private var link: String? = null
    /**
     * Set only when the share response carries is_shequ; it decides whether the community entry
     * appears in the share sheet.
     */
    private var is_shequ = false
    private var mHomeVideoInfo: HomeVideoInfo? = null
    /**
     * Nullable so closeDispatcher can shut it down once and then skip later calls.
     */
    private var dispatcherTimer: ScheduledExecutorService? = null

    private var mReceiver: MyReceiver? = null

    /**
     * 内容的Id
     */
    private var aid: String? = null

    private var FROMTAG: String? = null
    /**
     * Playback state saved in onPause: 1 if the player was playing, otherwise 0.
     */
    private var leave_play_state = 0

    private lateinit var showMoreDialog: AlivcShowMoreDialog

    private lateinit var shareUI: ShareUI

    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask

    private lateinit var mainScope: CoroutineScope
    private lateinit var asyncScope: CoroutineScope


    /**
     * Reacts to any broadcast it receives by reloading the video detail; the intent's contents are
     * ignored.
     */
    inner class MyReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            pullVideoDetail()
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
            override fun onSpeedCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_speed_normal -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.One)
                    R.id.rb_speed_onehalf -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.OneHalf)
                    R.id.rb_speed_onequartern -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.OneQuartern)
                    R.id.rb_speed_twice -> findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).changeSpeed(SpeedValue.Twice)
                }
            }
        })
        view.setOnBarrageButtonClickListener(object : ShowMoreView.OnBarrageButtonClickListener {
            override fun onClick() {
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
    private fun shareVideo() {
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
}
