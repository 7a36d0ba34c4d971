/*
 * Gates playback of a video behind server checks and sends the user to the matching prompt.
 * audioPlay and getIntegraldDeductionRulest post the same videoPlay request, with the user id and
 * aid, to Urls.CCMTVAPP. On success, the first goes on to checkOverFloatPermission, while the
 * second clears the trial overlay and starts playback. On failure, both read the exception message
 * as JSON and switch on its status to show the AliyunVodPlayerView's membership, trailer-with-buy
 * or VIP overlay, or a toast. aid and mHomeVideoInfo must be assigned before either method runs,
 * and the membership GOON choice in audioPlay leads into getIntegraldDeductionRulest.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.view.View
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.vodplayerview.view.tipsview.BuyView
import com.aliyun.vodplayerview.view.tipsview.MembershipView
import com.aliyun.vodplayerview.view.tipsview.VipView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.old.activity.my.Get_Free_Integral
import com.lzy.okgo.model.Response
import org.json.JSONObject

// Checks whether a video may be played and handles the trial, payment, membership and VIP prompts.
class AliVodPlayerActivity : BaseActivity(), View.OnClickListener, PlatformActionListener {
    /**
     * Video ID
     */
    internal lateinit var aid: String

    /**
     * Holds the prices, point balances, trial length and payment details that every prompt reads;
     * because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mHomeVideoInfo: HomeVideoInfo // 详情信息

    /**
     * Offset handed to seekTo before playback starts; its initial value 0 passes the >= 0 checks,
     * so the player seeks to the start unless the field is changed.
     */
    private var currentPosition: Long = 0


    /**
     * Asks the server whether the current user may play aid; the loading callback reports success
     * or failure, and only the failure path decides which overlay appears.
     */
    fun audioPlay() {
        val params = JSONObject()
        params.put("act", "videoPlay")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        val url = Urls.CCMTVAPP
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            // A successful check leads straight to checkOverFloatPermission; the response body is
            // not read.
            override fun onSuccess(json: String?) {

                checkOverFloatPermission()
            }

            override fun onError(response: Response<String>?) {
                val msg = response?.exception?.message
                // The error message is parsed as a JSON object carrying a numeric status and an
                // errorMessage text; text that is not valid JSON makes the constructor throw
                // JSONException.
                val object1 = JSONObject(msg)
                val code = object1.getInt("status")
                when (code) {
                    // Status 5: the membership view states the points this play costs and the
                    // user's balance, e.g. money 10 and userMoney 25 produce a prompt deducting 10
                    // of the remaining 25 points.
                    5 -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setText("本次收听需要扣除" + mHomeVideoInfo.money + "积分，您剩余" + mHomeVideoInfo.userMoney + "积分。")
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.switchView(false)
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.show()
                        // Each membership choice is wired here: opening membership returns through
                        // request code 1, buying points leaves this screen, GOON retries through
                        // getIntegraldDeductionRulest and BACK goes back.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setOnVipClickListener { type ->
                            when (type) {
                                MembershipView.TYPE.OPENVIP -> startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), 1)
                                MembershipView.TYPE.BUYSHIP -> {
                                    startActivity(Intent(mContext, Get_Free_Integral::class.java))
                                    // Finishing after launching the points screen means leaving
                                    // that screen does not return to this player.
                                    finish()
                                }
                                MembershipView.TYPE.GOON -> getIntegraldDeductionRulest()
                                MembershipView.TYPE.BACK -> onBackPressed()
                            }
                        }
                    }
                    // Status 6: the video still plays, but in trial mode with the buy overlay
                    // configured instead of being blocked.
                    6 -> {
                        // A trial time of "-1" is replaced with "60" before parsing, so
                        // showTrailersView receives 60 rather than -1; any other non-numeric text
                        // makes parseInt throw NumberFormatException.
                        if (mHomeVideoInfo.trySeeTime == "-1") {
                            mHomeVideoInfo.trySeeTime = "60"
                        }
                        // 收费视频 试看状态
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(Integer.parseInt(mHomeVideoInfo.trySeeTime), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO)
                        //继续上次开放视频播放
                        if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                            // The ad check keeps the seek from being applied while an ad clip is
                            // the current video.
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                        }
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                        calWatchTime()
                        LogUtil.e("=====","收费视频  观看 , 试看时长："+mHomeVideoInfo.trySeeTime)
                        // The buy overlay receives the regular price, the member price as text and
                        // the discount; the ISVIP and NOTVIP choices below send the matching price
                        // to PaymentActivity.
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setMoney(mHomeVideoInfo.videopaymoney, mHomeVideoInfo.vipPayMoney.toString(), mHomeVideoInfo.vipDiscount)
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnBuyClickListener { type ->
                            when (type) {
                                BuyView.TYPE.ISVIP -> {
                                    val intent = Intent(mContext, PaymentActivity::class.java)
                                    intent.putExtra("subject", mHomeVideoInfo.subject)
                                    // Concatenating with an empty string turns vipPayMoney into a
                                    // String extra, whereas the NOTVIP branch passes videopaymoney
                                    // as it is.
                                    intent.putExtra("money", "" + mHomeVideoInfo.vipPayMoney)
                                    intent.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                    intent.putExtra("payfor", "VideoFive")
                                    intent.putExtra("aid", mHomeVideoInfo.aid)
                                    // Payment and membership screens all use request code 1, so a
                                    // returning result cannot be told apart by its code alone.
                                    startActivityForResult(intent, 1)
                                }
                                BuyView.TYPE.NOTVIP -> {
                                    val intent2 = Intent(mContext, PaymentActivity::class.java)
                                    intent2.putExtra("subject", mHomeVideoInfo.subject)
                                    intent2.putExtra("money", mHomeVideoInfo.videopaymoney)
                                    intent2.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                    intent2.putExtra("payfor", "VideoFive")
                                    intent2.putExtra("aid", mHomeVideoInfo.aid)
                                    startActivityForResult(intent2, 1)
                                }
                                BuyView.TYPE.SHARE -> shareVideo()
                                BuyView.TYPE.BACK -> onBackPressed()
                            }
                        }
                    }
                    else ->

                        UIToast.showMessage(object1.getString("errorMessage"))
                }
            }
        })
    }

    /**
     * Repeats the videoPlay request after the user chooses to spend points; success removes the
     * trial overlay and starts playback, and failures map status 7, 6 and 5 to the VIP, trial and
     * low-balance prompts.
     */
    fun getIntegraldDeductionRulest() {
        val params = JSONObject()
        params.put("act", "videoPlay")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        val url = Urls.CCMTVAPP
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(json: String) {

                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
                // Once the check succeeds, the trial time stored in the player is reset to -1
                // before seeking and starting.
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
                if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                    findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                }
                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                calWatchTime()
            }

            override fun onError(response: Response<String>?) {
                val msg = response?.exception?.message
                // An error without a message is dropped here with no overlay or toast, so
                // JSONObject is never given a null or empty string.
                if (!msg.isNullOrEmpty()) {
                    val object1 = JSONObject(msg)
                    val code = object1.getInt("status")
                    when (code) {
                        // Status 7 shows the VIP overlay, whose only choices are opening
                        // membership through request code 1 or going back.
                        7 -> {

                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mVipView.show()
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnVipClickListener { type ->
                                when (type) {
                                    VipView.TYPE.OPENVIP ->
                                        startActivityForResult(Intent(mContext, MyOpenMemberActivity::class.java), 1)
                                    VipView.TYPE.BACK -> onBackPressed()
                                }
                            }
                        }
                        // Status 6 repeats the trial setup from audioPlay, except that vipPayMoney
                        // is passed to setMoney without a toString conversion.
                        6 -> {

                            if (mHomeVideoInfo.trySeeTime == "-1") {
                                mHomeVideoInfo.trySeeTime = "60"
                            }
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(Integer.parseInt(mHomeVideoInfo.trySeeTime), Utils.getVipFlag(), AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO)
                            //继续上次开放视频播放
                            if (currentPosition >= 0 && !findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).currentIsAdVideo()) {
                                findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).seekTo(currentPosition.toInt())
                            }
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                            calWatchTime()
                            LogUtil.e("=====","收费视频  观看 , 试看时长："+mHomeVideoInfo.trySeeTime)
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setMoney(mHomeVideoInfo.videopaymoney, mHomeVideoInfo.vipPayMoney, mHomeVideoInfo.vipDiscount)
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnBuyClickListener { type ->
                                when (type) {
                                    BuyView.TYPE.ISVIP -> {
                                        val intent = Intent(mContext, PaymentActivity::class.java)
                                        intent.putExtra("subject", mHomeVideoInfo.subject)
                                        intent.putExtra("money", "" + mHomeVideoInfo.vipPayMoney)
                                        intent.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                        intent.putExtra("payfor", "VideoFive")
                                        intent.putExtra("aid", mHomeVideoInfo.aid)
                                        startActivityForResult(intent, 1)
                                    }
                                    BuyView.TYPE.NOTVIP -> {
                                        val intent2 = Intent(mContext, PaymentActivity::class.java)
                                        intent2.putExtra("subject", mHomeVideoInfo.subject)
                                        intent2.putExtra("money", mHomeVideoInfo.videopaymoney)
                                        intent2.putExtra("vipflg_str", mHomeVideoInfo.vipflg_str)
                                        intent2.putExtra("payfor", "VideoFive")
                                        intent2.putExtra("aid", mHomeVideoInfo.aid)
                                        startActivityForResult(intent2, 1)
                                    }
                                    BuyView.TYPE.SHARE -> shareVideo()
                                    BuyView.TYPE.BACK -> onBackPressed()
                                }
                            }
                        }
                        // Status 5 only rewrites the membership view's text to say the balance is
                        // too low and switches its mode; show is not called, so the view stays
                        // visible only if it already was, as it is when reached from audioPlay's
                        // GOON choice.
                        5 -> {
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.setText("本次观看需要扣除" + mHomeVideoInfo.money + "积分，您的积分已不足")
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mMembershipView.switchView(false)
                        }
                        else -> {

                            // Any other status shows the server's errorMessage, then pauses
                            // playback and shows the play icon.
                            UIToast.showMessage(object1.getString("errorMessage"))
                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()

                            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
                        }
                    }
                }
            }


        })
    }
}
