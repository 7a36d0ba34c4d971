/*
 * Handles the server's answer to a play request for the activity's media. Success only calls the
 * activity's overlay-permission check, while failure parses a JSON status out of the error and
 * turns it into player UI. A deduction status fills and shows the player's membership view and
 * wires its buttons to opening membership, buying points, continuing with the deduction or
 * leaving. A trial status starts a timed preview with buy and share buttons. Every branch reads
 * the activity's mHomeVideoInfo and the view with id mAliyunVodPlayerView, so both must be ready
 * before a response arrives.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import com.aliyun.vodplayerview.view.tipsview.BuyView
import com.aliyun.vodplayerview.view.tipsview.MembershipView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.pay.PaymentActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.cashier.Get_Integral
import com.lzy.okgo.model.Response
import org.json.JSONObject

// 5 积分扣除提示   6 收费视频试看   其他 提示错误信息
class AudioPlayCallback(private val activity: AliVodPlayerActivity) :
    CommonStringLoadingCallback() {
    /**
     * The response body is not read; success only hands control to the activity's
     * overlay-permission check.
     */
    override fun onSuccess(result: String) {
        activity.checkOverFloatPermission()
    }

    /**
     * The server's error body arrives as the exception message; a message that is not JSON is
     * shown as it is.
     */
    override fun onError(response: Response<String>?) {
        // A null response or exception gives a null message, so the JSONObject constructor throws
        // and the catch runs; the toast appears only when a message exists, so a null message ends
        // here silently.
        val mJsonObject = try {
            JSONObject(response?.exception?.message)
        } catch (e: Exception) {
            response?.exception?.message?.let { UIToast.showMessage(it) }
            return
        }
        // This lookup sits outside the try above, so a JSON body with no integer status throws a
        // JSONException out of onError.
        when (mJsonObject.getInt("status")) {
            5 -> {
                // Inside apply the player view is the receiver, so this refers to the view; its
                // text and view variant are set before show() so the dialog opens with the
                // deduction message.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).apply {
                    this.mMembershipView.setText(
                        "本次收听需要扣除${activity.mHomeVideoInfo.money}积分，您剩余${activity.mHomeVideoInfo.userMoney}积分。"
                    )
                    this.mMembershipView.switchView(false)
                    this.mMembershipView.show()
                    // Each status-5 response installs a new listener on the membership view, so
                    // only the most recent one handles button taps.
                    this.mMembershipView.setOnVipClickListener(object :
                        MembershipView.OnMemberShipClickListener {
                        override fun click(type: MembershipView.TYPE?) {
                            // A null type, and any TYPE value other than the four below, fall into
                            // the empty else branch and do nothing.
                            when (type) {
                                MembershipView.TYPE.OPENVIP -> {
                                    val intent =
                                        Intent(activity.mContext, MyOpenMemberActivity::class.java)
                                    // Uses request code 1, the same code as the payment screens
                                    // launched further down.
                                    activity.startActivityForResult(intent, 1)

                                }
                                MembershipView.TYPE.BUYSHIP -> {
                                    val intent =
                                        Intent(
                                            activity.mContext,
                                            Get_Integral::class.java
                                        )
                                    activity.startActivity(intent)
                                    // Unlike the membership branch, which waits for a result, this
                                    // branch closes the player screen right after opening the
                                    // points screen.
                                    activity.finish()
                                }
                                MembershipView.TYPE.GOON -> {
                                    activity.getIntegraldDeductionRulest()
                                }
                                MembershipView.TYPE.BACK -> {
                                    activity.onBackPressed()
                                }
                                else -> {
                                }
                            }
                        }
                    })
                }

            }
            6 -> {
                // A trial length of "-1" is replaced by "60" in the shared model itself, so later
                // reads also see "60" and toInt() gives 60; any other string that is not an
                // integer makes toInt() throw.
                if (activity.mHomeVideoInfo.trySeeTime == "-1") {
                    activity.mHomeVideoInfo.trySeeTime = "60"
                }
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showTrailersView(
                    activity.mHomeVideoInfo.trySeeTime.toInt(),
                    Utils.getVipFlag(),
                    AliyunVodPlayerView.VideoEnum.CHARGE_VIDEO
                )
                // Playback starts right after the trial view is configured, and calWatchTime is
                // called only once start() has been requested.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                activity.calWatchTime()
                LogUtil.e("=====", "收费视频  观看 , 试看时长：${activity.mHomeVideoInfo.trySeeTime}")
                // The buy view receives both the normal price and the member price as strings.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setMoney(
                    activity.mHomeVideoInfo.videopaymoney,
                    activity.mHomeVideoInfo.vipPayMoney.toString()
                )
                // This replaces any buy listener set earlier on the same view.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setOnBuyClickListener(object :
                    AliyunVodPlayerView.OnBuyClickListener {
                    override fun click(type: BuyView.TYPE?) {
                        when (type) {
                            // The two purchase branches send identical extras except money: the
                            // normal price for non-members, the member price for members.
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
                                intent.putExtra("money", "" + activity.mHomeVideoInfo.vipPayMoney.toString())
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
            else -> {
                // Any other status shows the server's errorMessage; getString throws if that key
                // is missing.
                UIToast.showMessage(
                    mJsonObject.getString(
                        "errorMessage"
                    )
                )
            }
        }
    }

}
