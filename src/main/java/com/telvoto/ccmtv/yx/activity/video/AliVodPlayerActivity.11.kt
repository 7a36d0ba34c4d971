/*
 * Plays a video in an Aliyun player view, choosing from the video's permission data whether to
 * start it, refuse it, or show a trial with VIP or points prompts. playVideo is the entry point:
 * it records analytics events, stops the background audio service, then branches on the uvg status
 * and on the fee, VIP and points fields of mHomeVideoInfo. Most paying paths end in
 * getIntegraldDeductionRulest, while the trial paths seek to currentPosition, start playback and
 * call calWatchTime. onCompletion switches from an ad to the feature using readPlayUrl and the
 * alivid, so both must be set before the ad ends. setPlaySource builds a URL or VidSts source from
 * the global PlayParameter values and decides autoplay from whether the play overlay is showing.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.vodplayerview.constants.PlayParameter
import com.aliyun.vodplayerview.view.tipsview.MembershipView
import com.aliyun.vodplayerview.view.tipsview.VipView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.demo.common.manager.AudioServiceManager
import com.demo.common.service.audio.MusicService
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.old.activity.my.Get_Free_Integral

/**
 * Activity that hosts the Aliyun player and also takes share-platform callbacks and clicks; every
 * player call below looks the view up again by R.id.mAliyunVodPlayerView.
 */
class AliVodPlayerActivity : BaseActivity(), PlatformActionListener, View.OnClickListener {

    /**
     * Holds the permission, fee and trial data read by playVideo and the alivid read by
     * onCompletion; it is lateinit, so it must be assigned before either runs.
     */
    lateinit var mHomeVideoInfo: HomeVideoInfo
    /**
     * Request code passed with every launch of MyOpenMemberActivity, so the result from the
     * membership page can be matched.
     */
    private val REQ_ID_MY_MEMBER = 1
    //记录当前的播放位置
    private var currentPosition: Long = 0
    /**
     * Category for the two yntArticleReadMatomo events in playVideo, sent only when FROMTAG
     * matches SOURCE_YNT.
     */
    private val nrTag = "nrtf-video"
    /**
     * Video id sent with every analytics event in playVideo; reading it before assignment throws.
     */
    lateinit var aid: String


    /**
     * Compared with SourceEnum.SOURCE_YNT.value to choose the extra tracking path, and passed as
     * the category to pointMatomo.
     */
    private lateinit var FROMTAG: String//区分视频来源

    /**
     * Feature URL handed to setPlayParams once an ad finishes; it must be assigned before
     * onCompletion runs.
     */
    private lateinit var readPlayUrl: String

    /**
     * Status "1" plays at once, "2" only shows a toast, "3" runs the fee, VIP and points checks,
     * and any other status does nothing beyond the tracking and audio steps.
     */
    private fun playVideo() {
        if (SourceEnum.SOURCE_YNT.value == FROMTAG) {
            yntVideoPlay()
            yntArticleReadMatomo(nrTag, "djym", aid, 0f)
            yntArticleReadMatomo(nrTag, "gkym", aid, 0f)
        }
        // Recorded for every source, after the YNT-only events.
        pointMatomo(FROMTAG, "video", "bfsp", aid, 0f)
        //--------------------------播放之前先关闭音频服务-------------------------
        val bind: MusicService.MusicBind? = AudioServiceManager.getBind()
        // The music service is closed first so its audio does not overlap the video; when no
        // service is bound, the ?. call skips it.
        bind?.close()
        //--------------------------播放之前先关闭音频服务-------------------------
        if (mHomeVideoInfo.getUvgStatus() == "1") {
            //可以直接观看
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
            // currentPosition starts at 0, so a first play seeks to the start; no seek happens
            // while an ad is the current item, so the saved position only applies to the feature.
            if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
            }
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
            // calWatchTime follows start in every branch that starts playback.
            calWatchTime()
            LogUtil.e("=====", "该视频您可以直接观看")
        } else if (mHomeVideoInfo.getUvgStatus() == "2") {
            // Status "2" never starts playback; the user only sees the message.
            UIToast.showMessage("该视频您暂无权限观看")
            LogUtil.e("=====", "该视频您暂无权限观看")
        } else if (mHomeVideoInfo.getUvgStatus() == "3") {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(false)
            try {
                // 付费视频、收取积分且可试看时，直接获取积分扣除规则
                if ("0" != mHomeVideoInfo.getVideopaymoney() && mHomeVideoInfo.isFortyEight() == "0" && mHomeVideoInfo.getTrySeeTime().toInt() > -1) {
                    getIntegraldDeductionRulest()
                } else if (Utils.getVipFlag()) {
                    getIntegraldDeductionRulest()
                    LogUtil.e("=====", "vip视频  vip观看")
                } else {
                    // Flag "3" with a non-VIP user shows the VIP trial view sized by trySeeTime
                    // and still starts playback, leaving upgrade or exit to the VIP prompt.
                    if (mHomeVideoInfo.getFlag() == "3") {
                        //vip视频 非vip观看
                        LogUtil.e("=====", "vip视频  非vip观看")
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(mHomeVideoInfo.getTrySeeTime().toInt(), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.VIP_VIDEO)
                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                        }
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                        calWatchTime()
                        // SVIP opens the membership page for a result under REQ_ID_MY_MEMBER and
                        // CLOSE leaves the page; other types do nothing.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnVipClickListener { type ->
                            when (type){
                                VipView.TYPE.SVIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), REQ_ID_MY_MEMBER)
                                VipView.TYPE.CLOSE -> onBackPressed()
                            }
                        }
                    } else if (mHomeVideoInfo.getMoney().toInt() <= 0) {
                        getIntegraldDeductionRulest()
                        LogUtil.e("=====", "免费")
                    } else {
                        try {
                            //是否收取积分  1-不收取积分 0-收取积分
                            if ("1" == mHomeVideoInfo.isFortyEight()) {
                                // isFortyEight "1" means points are not charged, so the
                                // deduction-rule request is made with no prompt.
                                getIntegraldDeductionRulest()
                                LogUtil.e("=====", "积分视频  处于48小时内,不在收取积分")
                            } else {
                                LogUtil.e("=====", "积分视频")
                                try {
                                    // The balance check only decides which state the membership
                                    // prompt shows: userMoney "50" against money "30" gives 50 >=
                                    // 30 and switchView(true), while "10" against "30" gives
                                    // switchView(false). Both branches set the same text and
                                    // listener, show the points trial and start playback.
                                    if (mHomeVideoInfo.getUserMoney().toInt() >= mHomeVideoInfo.getMoney().toInt()) {
                                        LogUtil.e("=====", "积分视频，扣除积分： userMoney--》${mHomeVideoInfo.getUserMoney()} money--》${mHomeVideoInfo.getMoney()}")
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView
                                                .switchView(true)
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView
                                                .setText("本次观看需要扣除${mHomeVideoInfo.getMoney()}积分，您剩余${mHomeVideoInfo.getUserMoney()}积分。")
                                        // CLOSE leaves, VIP opens the membership page for a
                                        // result, POINTS opens the free-points page and finishes
                                        // this one, and PLAY requests the deduction rules.
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setOnVipClickListener { type ->
                                            when (type) {
                                                MembershipView.TYPE.CLOSE -> onBackPressed() //退出页面
                                                MembershipView.TYPE.VIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), REQ_ID_MY_MEMBER) //跳转到开通会员页面
                                                MembershipView.TYPE.POINTS -> {
                                                    //跳转到获取积分页面
                                                    startActivity(Intent(mContext, Get_Free_Integral::class.java))
                                                    finish()
                                                }
                                                MembershipView.TYPE.PLAY -> getIntegraldDeductionRulest()
                                            }
                                        }

                                        // The trial view uses trySeeTime as its limit with the
                                        // INTEGRAL_VIDEO type, then playback resumes from
                                        // currentPosition as in the other trial paths.
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(mHomeVideoInfo.getTrySeeTime().toInt(), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.INTEGRAL_VIDEO)
                                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                                        }
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                                        calWatchTime()
                                    } else {
                                        LogUtil.e("=====", "积分视频，积分不足：")
                                        // Same prompt as the sufficient-balance branch, but
                                        // switched to its false state.
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.switchView(false)
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView
                                                .setText("本次观看需要扣除${mHomeVideoInfo.getMoney()}积分，您剩余${mHomeVideoInfo.getUserMoney()}积分。")
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setOnVipClickListener { type ->
                                            when (type) {
                                                MembershipView.TYPE.CLOSE -> onBackPressed() //退出页面
                                                MembershipView.TYPE.VIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), REQ_ID_MY_MEMBER) //跳转到开通会员页面
                                                MembershipView.TYPE.POINTS -> {
                                                    //跳转到获取积分页面
                                                    startActivity(Intent(mContext, Get_Free_Integral::class.java))
                                                    finish()
                                                }
                                                MembershipView.TYPE.PLAY -> getIntegraldDeductionRulest()
                                            }
                                        }

                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(mHomeVideoInfo.getTrySeeTime().toInt(), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.INTEGRAL_VIDEO)
                                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                                        }
                                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                                        calWatchTime()
                                    }
                                } catch (e: Exception) {
                                    // Reached when userMoney or money is not a number; the prompt
                                    // is not set up and nothing starts.
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in the status "3" checks is only printed, and the remaining steps
                // of that branch are skipped.
                e.printStackTrace()
            }
        }
    }

    /**
     * 广告播放完成后切换到正片播放
     */
    private fun onCompletion() {
        // Only the end of an ad does anything here; the end of the feature itself is ignored.
        if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
            // Turns dragging, the seek bar and gesture seeking back on before the feature loads.
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsDragSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowSeekBar(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setSeekIsFollowGestures(true)
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO)
            // The first argument is true when alivid is null or empty, so an alivid of "" passes
            // true along with readPlayUrl.
            setPlayParams(TextUtils.isEmpty(mHomeVideoInfo.getAlivid()), readPlayUrl, mHomeVideoInfo.getAlivid())
            // The more button is only turned on in landscape; in portrait it is left as it was.
            if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setIsShowMore(true)
            }
        }
    }
    /**
     * 设置播放源
     */
    private fun setPlaySource() {
        // Reads the global PlayParameter settings, so they must be filled before this runs; a type
        // other than "localSource" or "vidsts" leaves the player untouched.
        if (PlayParameter.PLAY_PARAM_TYPE == "localSource") {
            val aliyunLocalSource = UrlSource()
            aliyunLocalSource.setUri(PlayParameter.PLAY_PARAM_URL)
            // Example: a URL starting with "artp" gets 100, any other URL keeps 5000.
            var maxDelayTime = 5000
            //artp 流使用更小的最大延迟
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = 100
            }
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                // The config is read, changed and written back before the source is set, so the
                // new delay and SEI setting apply to this source.
                val playConfig: PlayerConfig = findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).playerConfig
                playConfig.mMaxDelayTime = maxDelayTime
                playConfig.mEnableSEI = true
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setPlayerConfig(playConfig)
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setLocalSource(aliyunLocalSource)
                // Autoplay is off while the play overlay is showing, so the user must tap it; when
                // the overlay is hidden the source starts on its own.
                if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow()) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                    LogUtil.e("========", "setPlaySource setAutoPlay(false);")
                } else {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                    LogUtil.e("========", "setPlaySource setAutoPlay(true);")
                }
            }
        } else if (PlayParameter.PLAY_PARAM_TYPE == "vidsts") {
            // Builds an STS source from the vid, region, key id, key secret and security token
            // held in PlayParameter.
            val vidSts = VidSts()
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID)
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION)
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID)
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE)
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN)
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setVidSts(vidSts)
            }
            // Same autoplay rule as the local-source path.
            if (findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mPlayView.isShow()) {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(false)
                LogUtil.e("========", "setPlaySource setAutoPlay(false);")
            } else {
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAutoPlay(true)
                LogUtil.e("========", "setPlaySource setAutoPlay(true);")
            }
        }
    }

}
