/*
 * Shows the audio item held by the shared music service, mirrors its progress and play state, and
 * lets the user toggle playback, open the video, share it or add it to the collection. initBefore
 * registers a receiver for audio status broadcasts and wires the click handlers. initWidget then
 * fills the views from the service's home video info and installs a seek listener that pushes
 * progress into the bar. Collecting posts to the server, and only on success updates both the icon
 * and the shared info's flag. onDestroy removes the receiver and swaps in a no-op seek listener,
 * so the service stops writing to this screen.
 */
package com.telvoto.ccmtv.yx.activity.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.bumptech.glide.Glide
import com.demo.common.manager.AudioServiceManager
import com.demo.common.service.audio.MusicService
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.baselibrary.toast.UIToast

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * @Description 音频详情界面
 */
class AudioDetailActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * A new dialog is built on each shareVideo call, and the share callbacks dismiss it, so they
     * rely on shareVideo having run first or the lateinit access throws.
     */
    private lateinit var shareUI: ShareUI

    /**
     * mReceiver is assigned here, which is what the isInitialized check in onDestroy tests before
     * unregistering.
     */
    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
        //注册广播更新界面
        val intentFilter = IntentFilter()
        // Only audio status broadcasts are received, and the receiver uses them solely to refresh
        // the play icon.
        intentFilter.addAction(ActionEnum.ACTION_AUDIO_STATUS.action)
        mReceiver = MyReceiver()
        registerReceiver(mReceiver, intentFilter)

        initListener()
    }

    /**
     * All five views route to this activity's onClick.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.close_icon).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_play).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_video).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_collection).setOnClickListener(this)
    }

    override fun initWidget() {
        super.initWidget()
        // With no service, nothing is filled and every view keeps its layout default.
        AudioServiceManager.getService()?.let {
            findViewById<TextView>(R.id.videoClass).text = it.getHomeVideoInfo().video_class
            findViewById<TextView>(R.id.tv_title).text = it.getHomeVideoInfo().title
            findViewById<TextView>(R.id.experts).text = it.getHomeVideoInfo().experts
            findViewById<TextView>(R.id.totalTime).text = it.getHomeVideoInfo().vtime
            findViewById<TextView>(R.id.time_start).text = it.getHomeVideoInfo().currentTime
            // This is the progress stored at the time of opening; later values come from the seek
            // listener installed below.
            findViewById<ProgressBar>(R.id.bar).progress = it.getHomeVideoInfo().progress
            Glide.with(mContext)
                    .load(it.getHomeVideoInfo().picurl)
                    .error(R.mipmap.ys)
                    .placeholder(R.mipmap.ys)
                    .into(findViewById<ImageView>(R.id.float_img))
            // collectionflg "1" shows the collected icon; any other value, null included, shows
            // the other one.
            findViewById<ImageView>(R.id.iv_collection).setImageResource(if (it.getHomeVideoInfo().collectionflg == "1") R.mipmap.video_paly3_20 else R.mipmap.video_paly3_07)
            // Without a binding, the float window is not closed, no seek listener is set and the
            // play icon keeps its layout default.
            AudioServiceManager.getBind()?.let { bind ->
                bind.closeFloatWindow()
                //设置seekbar最新位置
                it.setOnSeekChangeListener(object : MusicService.OnSeekChangeListener {
                    // Called by the service with the formatted current time and the bar progress,
                    // so the bar and start time follow playback.
                    override fun seek(currentTime: String?, mSlipProgress: Int) {
                        findViewById<ProgressBar>(R.id.bar).progress = mSlipProgress
                        findViewById<TextView>(R.id.time_start).text = currentTime
                    }
                })
                // float_16 means playing and float_07 means paused; onClick and MyReceiver use the
                // same mapping.
                if (bind.isPlaying()) {
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.float_16)
                } else {
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.float_07)
                }
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_audio_detail
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_icon -> onBackPressed()
        //视频播放
            R.id.ll_video -> {
                val bundle = Bundle()
                // The aid is read from the service and passed through unchanged, so it is null
                // when no service exists.
                bundle.putString("aid", AudioServiceManager.getService()?.getHomeVideoInfo()?.aid)
                BaseActivity.runActivity(mContext, AliVodPlayerActivity::class.java, bundle)
                // Finishing here means the video screen replaces this one rather than stacking
                // above it.
                finish()
            }
            com.demo.common.R.id.ll_share -> {
                shareVideo()
            }

            R.id.ll_collection -> {
                // The action follows the last confirmed flag, which changes only after the server
                // reports success, for example "1" sends "cancelCollection".
                val act = if (AudioServiceManager.getService()?.getHomeVideoInfo()?.collectionflg == "1")
                    "cancelCollection"
                else
                    "collection"
                doCollection(act, AudioServiceManager.getService()?.getHomeVideoInfo()?.aid!!)
            }
            R.id.iv_play -> {
                // With no binding the tap does nothing.
                val bind = AudioServiceManager.getBind() ?: return
                if (bind.isPlaying()) {
                    AudioServiceManager.getBind()?.pauseWithoutFloatWindow()
                    // The icon is set right away instead of waiting for a status broadcast; a
                    // later broadcast sets it again from the real playing state.
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.float_07)
                } else {
                    AudioServiceManager.getBind()?.startWithoutFloatWindow()
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.float_16)
                }
            }
        }
    }

    /**
     * Builds a six-target share dialog; the list order sets display order, while each item's type
     * number 1 to 6 picks the share method below.
     */
    private fun shareVideo() {
        shareUI = ShareUI(mContext)
        shareUI.show()
        val list = ArrayList<ShareItem>()
        val itemQQ = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val itemQQzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val itemWechat = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val itemCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val itemWeibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val itemLink = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
        list.add(itemWechat)
        list.add(itemCircle)
        list.add(itemQQ)
        list.add(itemWeibo)
        list.add(itemQQzone)
        list.add(itemLink)
        shareUI.setShareData(list)
        shareUI.setOnItemClickListener(object : ShareUI.onItemClickListener {
            override fun click(item: ShareItem) {
                val shareHelper = ShareHelper()
                // This activity is passed as the listener, so results arrive in onComplete,
                // onError or onCancel.
                shareHelper.initConfig(this@AudioDetailActivity, mContext)
                val shareUrl = AudioServiceManager.getService()?.getHomeVideoInfo()?.videourl
                val title = AudioServiceManager.getService()?.getHomeVideoInfo()?.title
                // If the service or its info is gone at click time, nothing is shared and the
                // dialog stays open.
                when (AudioServiceManager.getService()?.getHomeVideoInfo()) {
                    null -> return
                    else -> {
                        // The description reuses the title.
                        val des = title
                        val imgUrl = AudioServiceManager.getService()?.getHomeVideoInfo()?.picurl
                        when (item.type) {
                            1 -> shareHelper.shareQQ(title, des, imgUrl, shareUrl)
                            2 -> shareHelper.shareQZone(title, des, imgUrl, shareUrl)
                            3 -> shareHelper.share2WxFriend(title, des, imgUrl, shareUrl)
                            4 -> shareHelper.share2WxCircle(title, des, imgUrl, shareUrl)
                            // The Weibo share takes no image URL.
                            5 -> shareHelper.share2Weibo(title, des, shareUrl)
                            // Copying gets no platform callback, so this branch shows its own
                            // message and dismisses the dialog.
                            6 -> {
                                shareHelper.copy2Clipboard(mContext, shareUrl)
                                UIToast.showMessage("已经复制到剪切板")
                                shareUI.dismiss()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * All three share callbacks show a result message and close the dialog built in shareVideo.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        UIToast.showMessage("分享成功")
        shareUI.dismiss()
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
        UIToast.showMessage("分享失败：" + throwable.message)
        shareUI.dismiss()
    }

    override fun onCancel(platform: Platform?, i: Int) {
        UIToast.showMessage("分享取消")
        shareUI.dismiss()
    }

    /**
     * @Title doCollection
     * @Description 视频收藏
     */
    private fun doCollection(flag: String, aid: String) {
        // The request body is a JSON string carrying act "doVideo", the user id, the aid and the
        // action flag.
        val map = JSONObject()
        map.put("act", "doVideo")
        map.put("uid", Utils.getUid())
        map.put("aid", aid)
        map.put("flg", flag)
        LogUtil.e("=====doCollection=====", map.toString())
        // Only success is handled, so on failure the icon and the stored flag stay as they were.
        OkGoUtils.post(Urls.CCMTVAPP, map.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                findViewById<ImageView>(R.id.iv_collection).setImageResource(if (flag == "collection") R.mipmap.video_paly3_20 else R.mipmap.video_paly3_07)
                // Writing the flag back keeps the next tap correct: after "collection" it becomes
                // "1", so the next tap sends "cancelCollection".
                AudioServiceManager.getService()?.getHomeVideoInfo()?.collectionflg = if (flag == "collection") "1" else "0"
                UIToast.showMessage(if (flag == "collection") "收藏成功" else "取消收藏")
                // Tells other screens listening for the detail refresh action that the collection
                // state changed.
                sendBroadcast(Intent().apply {
                    action = ActionEnum.ACTION_CCMTV_VIDEO_DETAILS_REFRESH.action
                })
            }
        })
    }

    override fun onBackPressed() {
        // Shows the service's float window again, undoing the closeFloatWindow call made in
        // initWidget.
        AudioServiceManager.getBind()?.showFloatWindow()
        finish()
        super.onBackPressed()
    }

    /**
     * Assigned in initBefore and registered for the audio status action.
     */
    private lateinit var mReceiver: MyReceiver

    inner class MyReceiver : BroadcastReceiver() {

        /**
         * The intent's contents are ignored; the icon comes from the binding's current playing
         * state.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            AudioServiceManager.getBind()?.let {
                findViewById<ImageView>(R.id.iv_play).setImageResource(if (it.isPlaying()) {
                    R.mipmap.float_16
                } else {
                    R.mipmap.float_07
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消广播
        if (::mReceiver.isInitialized)
            unregisterReceiver(mReceiver)
        // A no-op listener replaces the one from initWidget, so later seek updates from the
        // service do not touch this destroyed activity's views.
        AudioServiceManager.getService()?.setOnSeekChangeListener(object : MusicService.OnSeekChangeListener {
            override fun seek(currentTime: String?, mSlipProgress: Int) {}
        })
    }
}
