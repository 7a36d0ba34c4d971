/*
 * Countdown behind the sign-in popup, started by SignDialogPopup with one-second ticks. Each tick
 * shows the whole seconds left. On finish it closes the popup, may open the missed-sign dialog
 * depending on the activity's task_sign and is_miss, and then calls cancleTime.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.os.CountDownTimer
import android.widget.TextView
import com.telvoto.cloudlibrary.R

/**
 * 签到弹窗倒计时计时器
 */
class SignCountDownTimer(
    private val popup: SignDialogPopup,
    private val tvCountdown: TextView?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4500 ms left shows "4s".
        tvCountdown?.text = (millisUntilFinished / 1000).toString() + "s"
    }

    override fun onFinish() {
        popup.dismiss()
        popup.activity.cancleDialog()
        // task_sign "2" always opens the dialog, and any value besides "1" or "2" opens none.
        if(popup.activity.task_sign == "1"){
            // With is_miss "0" the dialog opens only at the last sign point and only if the signed
            // count is short. Example: sign_num "3", key "3", video_sign3 showing "2" gives 2 < 3,
            // so it opens. Integer.parseInt throws if any of these texts is not an integer.
            if(popup.activity.is_miss == "0"){
                val miss = popup.activity.findViewById<TextView>(R.id.video_sign3)
                val missvalue = Integer.parseInt(miss.text.toString())
                if(Integer.parseInt(popup.key) == Integer.parseInt(popup.activity.sign_num)){
                    if(missvalue < Integer.parseInt(popup.activity.sign_num)){
                        popup.activity.LeakageSignDialog("0", popup.key)
                    }
                }
            }else{
                popup.activity.LeakageSignDialog("1", popup.key)
            }
        }else if(popup.activity.task_sign == "2"){
            popup.activity.LeakageSignDialog("0", popup.key)

        }
        popup.activity.cancleTime()
    }
}
