/*
 * Centered popup asking the learner to sign in at a sign point. Building it stores key as the
 * activity's dotKey and records the point's formatted time through Sign_num_record. It then calls
 * shake_sign and shows the signed count from video_sign3 against sign_num. With tips_time "1" it
 * pauses playback and shows no countdown. Otherwise it starts a SignCountDownTimer kept in
 * activity.timer1, only while that field is null. The sign area's click goes to SignClickListener.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R

/**
 * 弹出签到的弹窗
 */
class SignDialogPopup(
    val activity: NewVideoSignActivity,
    val key: String,
    val signDot: Long,
    val currSeconds: Long,
    context: Context,
    themeId: Int
) : BaseCenterPopupView(context, themeId) {

    override fun initPopupContent() {
        super.initPopupContent()
        val textView_haveSign = findViewById<TextView>(R.id.tv_already_signed)
        val textView_allSign = findViewById<TextView>(R.id.tv_total_sign)
        val textView_finish = findViewById<TextView>(R.id.tv_care)
        val tv_countdown = findViewById<TextView>(R.id.tv_countdown)
        val linearLayouthaveSign = findViewById<LinearLayout>(R.id.ll_sign)
        val ll_sign_warn = findViewById<LinearLayout>(R.id.ll_sign_warn)
        val linearLayout = findViewById<LinearLayout>(R.id.ll_about_sign)

        activity.dotKey = key
        LogUtil.e("拉拉", "2")
        // signDot is turned into a Float through its string form for formatTime, and a null result
        // skips recording.
        val formatTime = activity.formatTime(java.lang.Float.valueOf(signDot.toString()))
        if (null != formatTime) {
            activity.Sign_num_record(key, formatTime)
        }
        activity.shake_sign()
        val sign = activity.findViewById<TextView>(R.id.video_sign3)
        textView_haveSign.text = sign.text.toString()
        textView_allSign.text = activity.sign_num

        //显示倒计时
        if(activity.tips_time == "1"){
            ll_sign_warn.visibility = View.GONE
            textView_finish.visibility = View.VISIBLE
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).onStop()
        }else{
            ll_sign_warn.visibility = View.VISIBLE
            textView_finish.visibility = View.GONE
            if(activity.timer1 == null){
                // The window is 60 seconds after the sign point: signDot 100 and currSeconds 115
                // give 45 s, so 45000 ms. Android's CountDownTimer calls onFinish at once if the
                // duration is zero or negative.
                val temptime = (60 - (currSeconds - signDot))
                val date = temptime * 1000
                activity.timer1 = SignCountDownTimer(this, tv_countdown, date, 1000).start()
            }
        }
        linearLayouthaveSign.setOnClickListener(SignClickListener(this))

    }
}
