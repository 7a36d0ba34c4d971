/*
 * Shows one post's video list with a player and a header that always describes the video at index
 * current. initBindData posts the dynamicDetail request and parses a FollowDetailV2Bean. It fills
 * videoinfo, the adapter, the header and the player from that result, taking the list from
 * transferinfo when type is "6". A row tap or a like request later rewrites current, videoinfo and
 * the header. setPlayParams must run before setPlaySource, because it writes the process-wide
 * PlayParameter fields that setPlaySource then reads.
 */
package com.demo.community.activityv2

import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.enums.Theme
import com.aliyun.vodplayerview.utils.NetWatchdog
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.cicada.player.utils.Logger
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.manager.AudioServiceManager
import com.demo.community.R
import com.demo.community.adapter.SpacesItemDecoration
import com.demo.community.databinding.ActivityComutVideodetailBinding
import com.demo.community.databinding.ItemComuVideodetaillistBinding
import com.demo.community.model.response.FollowDetailV2Bean
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.OkGo

import java.io.File

import org.json.JSONObject

/**
 * 视频详情
 */
class FollowVideoDetailActivity : BaseBindActivity<ActivityComutVideodetailBinding>() {

    /**
     * Starts empty; the ARouter Autowired injector overwrites it from the "dongtai_id" intent
     * extra, and initBindData sends it as the post id.
     */
    @kotlin.jvm.JvmField
    var dongtai_id: String = ""

    /**
     * Index into videoinfo and adapter.data of the video the header and player show. It starts at
     * 0, so the first load shows the first item; row clicks change it, and the like and play paths
     * read it.
     */
    var current: Int = 0
    private var shareUI: ShareUI? = null

    private var FROMTAG: String = ""
    override fun initBefore() {
        super.initBefore()
        // Falls back to SourceEnum.SOURCE_CCMTV only when the extra is absent; a present but null
        // extra becomes the text "null" through the nullable toString.
        if (intent.hasExtra("FROMTAG")) {
            FROMTAG = (intent?.getStringExtra("FROMTAG")).toString()
        } else {
            FROMTAG = SourceEnum.SOURCE_CCMTV.value
        }
    }

    override fun init() {
        binding.rvFollowVideolist.layoutManager = LinearLayoutManager(_mActivity)
        binding.rvFollowVideolist.addItemDecoration(SpacesItemDecoration(10))
        // The adapter field is initialised with the activity, so it already exists here; rows
        // appear only once initBindData calls setList.
        binding.rvFollowVideolist.adapter = adapter
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    override fun initBindData() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "dynamicDetail")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("dongtai_id", dongtai_id)
        // The callback runs after the response arrives, so the header and player stay empty until
        // then.
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val followDetailV2Bean = JSON.parseObject(result, FollowDetailV2Bean::class.java)
                    // Any other code leaves the screen unfilled; a parse or index error is
                    // swallowed by the catch below with the same effect.
                    if (followDetailV2Bean.code == "200") {
                        // The list comes from transferinfo.videoinfo for type "6" and from
                        // data.videoinfo otherwise; both branches then fill the same header fields
                        // from index current.
                        if ("6" == followDetailV2Bean.data.data.type) {
                            videoinfo = followDetailV2Bean.data.data.transferinfo!!.videoinfo
                            adapter.setList(videoinfo)
                            binding.tvTitle.text = videoinfo!![current].title
                            binding.tvLikes.text = videoinfo!![current].zannum.toString()
                            // Comparing toString() with "1" gives the same result whether is_zan
                            // holds a number or text.
                            if ("1" == videoinfo!![current].is_zan.toString()) {
                                setTopIconView(R.drawable.follow_lick, binding.tvLikes)
                            } else {
                                setTopIconView(R.drawable.follow_not_lick, binding.tvLikes)
                            }
                            binding.tvPlays.text = videoinfo!![current].looknum.toString() + "次播放"
                            binding.tvShares.text = followDetailV2Bean.data.data.transfernum.toString()
                            // A null cover or mvurl becomes "", so the player always gets a
                            // non-null string.
                            initAliyunPlayerView(videoinfo!![current].cover ?: "", videoinfo!![current].mvurl ?: "")
                        } else {
                            videoinfo = followDetailV2Bean.data.data.videoinfo
                            adapter.setList(videoinfo)
                            binding.tvTitle.text = followDetailV2Bean.data.data.videoinfo!![current].title
                            binding.tvLikes.text = followDetailV2Bean.data.data.videoinfo!![current].zannum.toString()
                            if ("1" == videoinfo!![current].is_zan.toString()) {
                                setTopIconView(R.drawable.follow_lick, binding.tvLikes)
                            } else {
                                setTopIconView(R.drawable.follow_not_lick, binding.tvLikes)
                            }
                            binding.tvPlays.text = followDetailV2Bean.data.data.videoinfo!![current].looknum.toString() + "次播放"
                            binding.tvShares.text = followDetailV2Bean.data.data.transfernum.toString()
                            initAliyunPlayerView(followDetailV2Bean.data.data.videoinfo!![current].cover ?: "", followDetailV2Bean.data.data.videoinfo!![current].mvurl ?: "")
                        }
                        // The click reads adapter.data[current] when tapped, not when set, so the
                        // like follows whichever row was last selected.
                        binding.tvLikes.setOnClickListener {
                            doVideoZan(adapter.data[current].id ?: "")
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Starts as a non-null empty list, but a response without a list can make it null; the
     * play-icon and onResume checks test for that.
     */
    var videoinfo: List<FollowDetailV2Bean.Data.Data_2.Videoinfo>? = emptyList()
    private var link: String = ""

    /*视频列表*/
    var adapter = object : BaseViewBindingAdapter<FollowDetailV2Bean.Data.Data_2.Videoinfo, ItemComuVideodetaillistBinding>() {
        // Binds one row from its own item; the row icon reflects is_zan, so the refresh in
        // doVideoZan redraws it.
        override fun convert(holder: VBViewHolder<ItemComuVideodetaillistBinding>, item: FollowDetailV2Bean.Data.Data_2.Videoinfo) {
            holder.vb.apply {
                ivVdCover.loadImage(item.cover)
                tvVdTitle.text = item.title
                tvVdLike.text = item.zannum.toString()
                tvVdPlay.text = item.looknum.toString()
                if ("1" == item.is_zan.toString()) {
                    setTopIconView(R.drawable.follow_lick, tvVdLike)
                } else {
                    setTopIconView(R.drawable.follow_not_lick, tvVdLike)
                }
            }
        }
    }.apply {
        // Switching videos stops the player and loads a new URL source without rebuilding the
        // player view. Whether it then starts on its own depends on the play-icon check in
        // setPlaySource.
        setOnItemClickListener { adapter, view, position ->
            current = position
            val videoinfo = adapter.data[position] as FollowDetailV2Bean.Data.Data_2.Videoinfo
            binding.tvTitle.text = videoinfo.title
            binding.tvLikes.text = videoinfo.zannum.toString()
            if ("1" == videoinfo.is_zan.toString()) {
                setTopIconView(R.drawable.follow_lick, binding.tvLikes)
            } else {
                setTopIconView(R.drawable.follow_not_lick, binding.tvLikes)
            }
            binding.tvPlays.text = videoinfo.looknum.toString() + "次播放"
            binding.mAliyunVodPlayerView.onStop()
            var videoUrl = videoinfo.mvurl
            setPlayParams(true, videoUrl ?: "", "")
            binding.mAliyunVodPlayerView.setCoverUri(videoinfo.cover)
        }
    }

    /*播放设置*/
    private fun initAliyunPlayerView(courimg: String, videourl: String) {
        binding.videoPlayLayout.visibility = View.GONE
        binding.videoFrame.visibility = View.VISIBLE
        binding.mAliyunVodPlayerView.showNetChange(false)
        updatePlayerViewMode()
        binding.mAliyunVodPlayerView.keepScreenOn = true
        binding.mAliyunVodPlayerView.setCoverUri(courimg)
        binding.mAliyunVodPlayerView.showShareBtn(false)
        // setPlaySource may turn autoplay on here, but setAutoPlay(false) further down runs later
        // and wins. The first video therefore waits for a tap on the play icon.
        setPlayParams(true, videourl, "")
        binding.mAliyunVodPlayerView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
        binding.mAliyunVodPlayerView.setIsDragSeekBar(true)
        binding.mAliyunVodPlayerView.setSeekIsFollowGestures(true)
        // Uses the app's external files directory when available, else shared external storage,
        // with a test_save_cache folder under it.
        val sdDir: File? = this.getExternalFilesDir(null)
        var path = sdDir?.absolutePath ?: Environment.getExternalStorageDirectory()
            .absolutePath
        path = "$path/test_save_cache"
        binding.mAliyunVodPlayerView.setPlayingCache(false, path, 60 * 60, 300)
        binding.mAliyunVodPlayerView.setTheme(Theme.Orange)
        binding.mAliyunVodPlayerView.setAutoPlay(false)
        binding.mAliyunVodPlayerView.showPlayIcon(true)
        binding.mAliyunVodPlayerView.setOnPlayIconClickListener(object : AliyunVodPlayerView.OnPlayIconClickListener {
            override fun share(v: View?) {
                shareVideo()
            }

            override fun click(v: View?) {
                // On a 4G connection the network-change prompt appears instead of playback;
                // onContinuePlay below is what starts it from there.
                if (NetWatchdog.is4GConnected(mContext)) {
                    binding.mAliyunVodPlayerView.showNetChange(true)
                } else {
                    //判断用户是否登录
                    if (Utils.getIsLogin()) {
                        LogUtil.e("卡卡西收费", "setOnPlayIconClickListener")
                        if (videoinfo != null) {
                            // Items with is_charge 1 are not played here; instead the route
                            // /activity/ccmtv_video opens with their aid and the community source
                            // tag.
                            if (1 == videoinfo?.get(current)?.is_charge) {
                                ARouter.getInstance().build("/activity/ccmtv_video")
                                    .withString("aid", videoinfo?.get(current)?.aid)
                                    .withString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value)
                                    .navigation()
                            } else {
                                binding.mAliyunVodPlayerView.startWatch()
                                playVideo()
                            }
                        } else {
                            binding.mAliyunVodPlayerView.startWatch()
                            playVideo()
                        }
                    } else {
                        // A user who is not logged in is sent to the login route, and nothing
                        // plays.
                        ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
                    }
                }
            }
        })
        binding.mAliyunVodPlayerView.setOnNetChangeClickListener(object : AliyunVodPlayerView.OnNetChangeClickListener {
            override fun onContinuePlay() {
                // Hides the play icon before starting and then removes the prompt, leaving only
                // the playing video.
                binding.mAliyunVodPlayerView.showPlayIcon(false)
                playVideo()
                binding.mAliyunVodPlayerView.showNetChange(false)
            }

            override fun onStopPlay() {
                // Declining playback on the prompt closes the whole screen.
                finish()
            }
        })
        binding.mAliyunVodPlayerView.setOnShareClickListener(object : AliyunVodPlayerView.OnShareClickListener {
            override fun onShareClick() {
                shareVideo()
            }
        })
        binding.mAliyunVodPlayerView.enableNativeLog()
    }

    override fun onResume() {
        super.onResume()
        if (videoinfo != null) {
            // isNotEmpty keeps get(current) in range for the initial empty list. Returning from
            // the charged-video route re-shows the play icon, so another tap is needed.
            if (videoinfo!!.isNotEmpty() && 1 == videoinfo?.get(current)?.is_charge) {
                binding.mAliyunVodPlayerView.showPlayIcon(true)
            }
        }
    }

    private fun playVideo() {
        // Closes whatever AudioServiceManager.getBind() returns, if anything, before the player
        // starts.
        AudioServiceManager.getBind()?.close()
        binding.mAliyunVodPlayerView.startWatch()
        binding.mAliyunVodPlayerView.start()
    }

    /**
     * isURL picks which PlayParameter fields are written. Those fields are static and shared with
     * any other user of PlayParameter in the process.
     */
    private fun setPlayParams(isURL: Boolean, url: String, vid: String) {
        if (isURL) {
            PlayParameter.PLAY_PARAM_TYPE = "localSource"
            //设置播放地址的url
            PlayParameter.PLAY_PARAM_URL = url
        } else {
            PlayParameter.PLAY_PARAM_TYPE = "vidsts"
            //设置播放地址的ID
            PlayParameter.PLAY_PARAM_VID = vid
        }
        setPlaySource()
    }

    private fun setPlaySource() {
        if ("localSource" == PlayParameter.PLAY_PARAM_TYPE) {
            val urlSource = UrlSource()
            urlSource.uri = PlayParameter.PLAY_PARAM_URL
            var delayTime = 5000
            // Sources whose URL starts with "artp" get a 100 ms maximum delay; every other URL
            // gets 5000 ms.
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                delayTime = 100
            }
            if (binding.mAliyunVodPlayerView != null) {
                //开启SEI
                val playerConfig = binding.mAliyunVodPlayerView.playerConfig
                playerConfig.mMaxDelayTime = delayTime
                playerConfig.mEnableSEI = true //是否支持rts的关键业务信息透传相应。如果为true，在track切换时收到SEI头信息的回调
                binding.mAliyunVodPlayerView.playerConfig = playerConfig

                binding.mAliyunVodPlayerView.setLocalSource(urlSource)
                // If the play icon is showing, the user has not tapped yet, so autoplay stays off;
                // otherwise the new source starts by itself. This is how a row tap after playback
                // switches videos seamlessly.
                if (binding.mAliyunVodPlayerView.mPlayView.isShow) {
                    binding.mAliyunVodPlayerView.setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    binding.mAliyunVodPlayerView.setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")
                }
            }
        } else if ("vidsts" == PlayParameter.PLAY_PARAM_TYPE) {
            // Builds a VidSts source entirely from values already stored in PlayParameter by
            // earlier code.
            val vidSts = VidSts()
            //设置播放vid
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID)
            //设置播放vid的region
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION)
            //设置播放的AkId
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID)
            //设置播放的AkSecre;
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE)
            //设置播放的SecurityToken
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN)
            if (binding.mAliyunVodPlayerView != null) {
                binding.mAliyunVodPlayerView.setVidSts(vidSts)
            }
            if (binding.mAliyunVodPlayerView.mPlayView.isShow) {
                binding.mAliyunVodPlayerView.setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                binding.mAliyunVodPlayerView.setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

    /*屏幕旋转回调*/
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the layout so the player resizes and fullscreen flags follow the new
        // orientation.
        updatePlayerViewMode()
    }

    /*更新显示模式*/
    private fun updatePlayerViewMode() {
        if (binding.mAliyunVodPlayerView != null) {
            val orientation = this.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.statusBarsView.visibility = View.VISIBLE
                binding.mAliyunVodPlayerView.showShareBtn(false)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.mAliyunVodPlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                //设置view的布局，宽高
                val vlp = binding.mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                // Keeps a 16:9 box: a screen width of 1080 gives 1080 * 9 / 16 = 607.5, truncated
                // to a height of 607.
                vlp.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                vlp.width = FrameLayout.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.statusBarsView.visibility = View.GONE
                binding.mAliyunVodPlayerView.showShareBtn(false)
                // The "more" control is hidden in landscape except while an ad video is playing.
                if (!binding.mAliyunVodPlayerView.currentIsAdVideo()) {
                    binding.mAliyunVodPlayerView.setIsShowMore(false)
                }
                // On devices matched by isStrangePhone the window and system UI flags are left
                // unchanged, and only the size switches to full parent.
                if (!isStrangePhone()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    binding.mAliyunVodPlayerView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }

                //设置view的布局，宽高
                val layoutParams = binding.mAliyunVodPlayerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Matches Build.DEVICE case-insensitively against a fixed list. Because && binds tighter than
     * ||, each Build.MANUFACTURER check applies only to the device name right before it.
     */
    protected fun isStrangePhone(): Boolean {
        var strange = false
        if ("mx5".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
            || "Z00A_1".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
            || "hermes".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            )
            || "m1metal".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
        ) {
            strange = true
        }
        Logger.e(
            "lfj1115 ",
            " Build.Device = " + Build.DEVICE + " , isStrange = " + strange
        )
        return strange
    }

    /*分享*/
    private fun shareVideo() {
        // Does nothing without a uid; otherwise it only shows a toast, and no share sheet is
        // opened.
        if (Utils.getUid().isEmpty()) {
            return
        }
        UIToast.showMessage("分享")
    }

    /*点赞*/
    fun doVideoZan(vid: String) {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "doVideoZan")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("vid", vid)
        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val obj = JSONObject(result)
                    UIToast.showMessage(obj.getJSONObject("data").get("msg").toString())
                    // A count of "0" shows the word "点赞" in place of the number.
                    if (obj.getJSONObject("data").get("data").toString() == "0") {
                        binding.tvLikes.text = "点赞"
                    } else {
                        binding.tvLikes.text = obj.getJSONObject("data").get("data").toString()
                    }
                    videoinfo!![current].zannum = obj.getJSONObject("data").get("data").toString()
                    if (!obj.getJSONObject("data").get("msg").toString().contains("取消")) {
                        setTopIconView(R.drawable.follow_lick, binding.tvLikes)
                        videoinfo!![current].is_zan = 1
                    } else {
                        setTopIconView(R.drawable.follow_not_lick, binding.tvLikes)
                        videoinfo!![current].is_zan = 0
                    }
                    adapter.setList(videoinfo)
                } catch (e: Exception) {
                    TryCatchNet(e.toString())
                }
            }
        })
    }

    /*给左边图标*/
    fun setTopIconView(icon: Int, view: TextView) {
        // Passing 0 for the other three slots also clears any top, right or bottom drawable on the
        // view.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    override fun onDestroy() {
        if (binding.mAliyunVodPlayerView != null) {
            // The player is released first; cancelAll then drops every request held by the OkGo
            // instance, so no callback can touch the binding afterwards.
            binding.mAliyunVodPlayerView.onDestroy()
        }
        OkGo.getInstance().cancelAll()
        super.onDestroy()
    }
}
