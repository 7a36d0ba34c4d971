/*
 * Handles the server's answer to a points-deduction request for the activity's media. Success
 * hides all trial overlays, sets the view's try-see time to -1, starts playback and calls the
 * activity's watch-time counter. Failure parses a JSON status from the error message. Status 5
 * reports too few points in the membership view, 6 runs a timed preview with buy and share
 * choices, and 7 shows the VIP view with an open-membership button. Any other status toasts the
 * server's message, pauses playback and shows the play icon.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import com.aliyun.vodplayerview.view.tipsview.BuyView
import com.aliyun.vodplayerview.view.tipsview.VipView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.lzy.okgo.model.Response
import org.json.JSONObject

class IntegralDeductionCallback(private val activity: AliVodPlayerActivity) :
    CommonStringLoadingCallback() {


    override fun onSuccess(result: String) {
        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mTrailersView.hideAll()
        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTry_see_time(-1)
        activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
        activity.calWatchTime()
    }

    override fun onError(response: Response<String>?) {
        // Any error that cannot be parsed, including a null response, gets one generic retry toast
        // instead of the raw message.
        val mJsonObject = try {
            JSONObject(response?.exception?.message)
        } catch (e: Exception) {
            UIToast.showMessage("请求失败，请重试")
            return
        }
        when (mJsonObject.getInt("status")) {
            5 -> {
                // Only the text and the view variant change here; show() is not called and no
                // listener is set, so the membership view keeps its current visibility and
                // handlers.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).apply {
                    this.mMembershipView.setText(
                        "本次观看需要扣除${activity.mHomeVideoInfo.money}积分，您的积分已不足"
                    )
                    this.mMembershipView.switchView(false)
                }

            }
            6 -> {
                // "-1" becomes "60" in the shared model before toInt(), so this and later reads
                // get 60.
                if (activity.mHomeVideoInfo.trySeeTime == "-1") {
                    activity.mHomeVideoInfo.trySeeTime = "60"
                }
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(
                    activity.mHomeVideoInfo.trySeeTime.toInt(),
                    Utils.getVipFlag(),
                    AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO
                )
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                activity.calWatchTime()
                LogUtil.e("=====", "收费视频  观看 , 试看时长：${activity.mHomeVideoInfo.trySeeTime}")

                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setMoney(
                    activity.mHomeVideoInfo.videopaymoney,
                    activity.mHomeVideoInfo.vipPayMoney
                )
                // Replaces any buy listener set earlier on the view; the two purchase branches
                // differ only in the money extra.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnBuyClickListener(object :
                    AliyunVodPlayerView.OnBuyClickListener {
                    override fun click(type: BuyView.TYPE?) {
                        when (type) {
                            BuyView.TYPE.NOTVIP -> {//非会员
                                val intent = Intent(activity.mContext, PaymentActivity::class.java)
                                intent.putExtra("subject", activity.mHomeVideoInfo.subject)
                                intent.putExtra("money", activity.mHomeVideoInfo.videopaymoney)
                                intent.putExtra("vipflg_str", activity.mHomeVideoInfo.vipflg_str)
                                intent.putExtra("payfor", "VideoFive")
                                intent.putExtra("aid", activity.mHomeVideoInfo.aid)
                                activity.startActivityForResult(intent, 1)
                            }
                            BuyView.TYPE.ISVIP -> {//会员购买
                                val intent = Intent(activity.mContext, PaymentActivity::class.java)
                                intent.putExtra("subject", activity.mHomeVideoInfo.subject)
                                intent.putExtra("money", "" + activity.mHomeVideoInfo.vipPayMoney)
                                intent.putExtra("vipflg_str", activity.mHomeVideoInfo.vipflg_str)
                                intent.putExtra("payfor", "VideoFive")
                                intent.putExtra("aid", activity.mHomeVideoInfo.aid)
                                activity.startActivityForResult(intent, 1)
                            }
                            BuyView.TYPE.SHARE -> {
                                activity.shareVideo()
                            }
                            BuyView.TYPE.BACK -> {
                                activity.onBackPressed()
                            }
                            else -> {
                            }
                        }
                    }
                })
            }
            7 -> {
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).mVipView.show()
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnVipClickListener(object :
                    AliyunVodPlayerView.OnVipClickListener {
                    override fun click(type: VipView.TYPE?) {
                        // Only OPENVIP and BACK do anything; a null type or any other value falls
                        // into the empty else.
                        when (type) {
                            VipView.TYPE.OPENVIP -> {
                                val intent =
                                    Intent(activity.mContext, MyOpenMemberActivity::class.java)
                                // Request code 1 is shared with the payment screens above.
                                activity.startActivityForResult(intent, 1)

                            }
                            VipView.TYPE.BACK -> {
                                activity.onBackPressed()
                            }
                            else -> {
                            }
                        }
                    }
                })
            }
            else -> {
                // getString throws if errorMessage is missing, and then the pause and play-icon
                // calls below never run.
                UIToast.showMessage(
                    mJsonObject.getString(
                        "errorMessage"
                    )
                )
                // Playback is paused and the play icon shown, leaving the player in a stopped
                // state.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
            }
        }
    }

}
