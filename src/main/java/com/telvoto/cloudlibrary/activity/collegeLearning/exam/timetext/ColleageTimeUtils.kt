package com.telvoto.cloudlibrary.activity.collegeLearning.exam.timetext

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.cloudlibrary.activity.collegeLearning.exam.Colleage_Formal_examination2
import java.util.Timer
import java.util.TimerTask

/**
 * Countdown for a timed college exam. It shows mm:ss in a TextView and submits the paper when the count
 * reaches 0.
 */
class ColleageTimeUtils() {
    //默认倒计时20分钟
    var COUNT = 1200
    var CURR_COUNT = 0
    var TIME_END: Long = 0

    var Eid: String = ""
    var last_ss: Int = 0
    var txtCountdown: TextView? = null
    var countdownTimer: Timer? = null
    var formalExamination2: Colleage_Formal_examination2? = null

    /**
     * Handler() takes the looper of the thread that creates it, so this class must be built on the
     * main thread for the view updates to run there.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A negative value comes from stopCountdown. It stops the timer without submitting.
            if (msg.what < 0) {
                if (countdownTimer != null) {
                    countdownTimer!!.cancel()
                    countdownTimer = null
                }
                txtCountdown!!.text = "00:00"//倒计0秒

                txtCountdown!!.isEnabled = true

            } else if (msg.what == 0) {
                if (countdownTimer != null) {
                    countdownTimer!!.cancel()
                    countdownTimer = null
                }
                txtCountdown!!.text = "00:00"//倒计0秒

                txtCountdown!!.isEnabled = true
//                      提交试卷
                formalExamination2?.examination_instructions_timing()

            } else {
                // Any positive value is the seconds left. Each tick also saves the answers and
                // increments last_ss.
                val time = formatSecondTime(msg.what)
                txtCountdown!!.text = time
                txtCountdown!!.isEnabled = false
                //数据库保存答题数据
                DBFlowHelper.saveExamination_script_paper(BaseApplication.getInstance(), Eid, "", 1)
                last_ss++
            }
            super.handleMessage(msg)
        }
    }


    fun startCountdown(isFirst: Boolean, second: Int, textView: TextView, eid: String, last_num: Int, formal: Colleage_Formal_examination2) {
        COUNT = second
        Eid = eid
        last_ss = last_num
        this.formalExamination2 = formal
        val t = System.currentTimeMillis()
        val end = TIME_END
        // The first start sets an absolute deadline. Later calls recompute the remaining time from
        // it, so time spent away still counts. For example, 90000 ms left gives 90.
        synchronized(this) {
            if (isFirst) {
                CURR_COUNT = COUNT
                TIME_END = t + CURR_COUNT * 1000
            } else {
                CURR_COUNT = (end - t).toInt() / 1000
            }
        }
        txtCountdown = textView
        // Only one Timer is ever created. Later calls just update the count and the target view.
        if (countdownTimer == null) {
            countdownTimer = Timer()
            countdownTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    val message = Message()
                    // The current value is sent before it is decremented, and the delay is 0, so
                    // the full time shows at once.
                    message.what = synchronized(this@ColleageTimeUtils) { CURR_COUNT-- }
                    handler.sendMessage(message)

                }
            }, 0, 1000)
        }
    }

    fun stopCountdown() {
        val message = Message()
        message.what = -1
        handler.sendMessage(message)
    }
    /**
     * Example: 125 becomes "02:05".
     */
    fun formatSecondTime(second: Int): String {
        var second = second
        var min = 0
        var hour = 0
        if (second >= 60) {
            min = second / 60
            second %= 60
        }
        if (min >= 60) {
            hour = min / 60
            min %= 60
        }
        val ss = if (second > 0) if (second > 9) second else "0$second" else "00"
        val mm = if (min > 0) if (min > 9) min else "0$min" else "00"
        val hh = if (hour > 0) (if (hour > 9) hour else "0$hour:") else ""
        return "$hh$mm:$ss"
    }
}
