/*
 * Runs the countdown for a formal exam. startCountdown works out the remaining seconds and starts
 * a Timer that posts the current count to handler once a second. The handler runs on the looper of
 * the thread that created this object and updates the TextView and the ExamsFormalActivity. A
 * positive count shows the time, saves progress, counts watched seconds and triggers one-shot
 * uploads. A count of 0 ends the exam, while a negative count from stopCountdown only stops the
 * timer and resets the display.
 */
package com.example.examination_study.activity.medicalexams

import android.os.Handler
import android.os.Message
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.db.DBFlowHelper

import java.util.Timer
import java.util.TimerTask

class TimeUtils {
    /**
     * Remaining seconds; the timer thread sends this value and decrements it on each tick.
     */
    var CURR_COUNT=0
    var COUNT=20*60   //默认20分钟
    /**
     * Wall-clock end time in milliseconds, kept so that a later non-first start can recompute the
     * remaining seconds.
     */
    var TIME_END:Long=0
    private var mac=""
    var Eid=""//试卷id
    /**
     * Seconds the user has spent on the paper, seeded from last_num and compared against the
     * upload thresholds.
     */
    var last_ss=0//记录用户看过题的时长
    var txtCountdown: TextView?=null
    private var all_time = 0
    var formalExamination2:ExamsFormalActivity?=null
    var countdownTimer: Timer?=null
    private var interval_seconds=0
    /**
     * 发送消息，更新倒计时
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A negative count stops the timer and resets the display without saving ss or showing
            // the timing dialog.
            if (msg.what < 0) {
                //倒计时结束
                if (countdownTimer != null) {
                    countdownTimer!!.cancel()
                    countdownTimer = null
                }
                if (txtCountdown != null) {
                    txtCountdown!!.text = "00:00"
                }
                if (txtCountdown != null) {
                    txtCountdown!!.isEnabled=true
                }
                formalExamination2?.examination_paper?.showtime="00:00"
            } else {
                if (msg.what == 0) {
                    //倒计时结束
                    if (countdownTimer != null) {
                        countdownTimer!!.cancel()
                        countdownTimer = null
                    }
                    txtCountdown!!.text = "00:00"
                    txtCountdown!!.isEnabled=true
                    formalExamination2?.examination_paper?.showtime="00:00"
                    // ss is stored only when it is positive.
                    if ((formalExamination2?.examination_paper?.ss?:0)>0){
                        DBFlowHelper.saveExamination_script_paper2(BaseApplication.getInstance(),Eid, "",formalExamination2?.examination_paper?.ss!!.toLong())
                    }
                    //弹窗
                    formalExamination2?.examination_instructions_timing()
                } else {
                    //正在倒计时
                    if (all_time%interval_seconds ==0){
                        formalExamination2!!.checkOtherDevice()
                    }
                    val timeStr = formatSecondTime(msg.what)
                    txtCountdown!!.text = timeStr
                    txtCountdown!!.isEnabled=false
                    DBFlowHelper.saveExamination_script_paper(
                        BaseApplication.getInstance(),
                        Eid,
                        "",
                        1
                    )
                    last_ss+=1
                    formalExamination2?.setschedule_text()
                    formalExamination2?.examination_paper?.showtime=timeStr
                    // This fires once, because it is checked only while upload is 0; with
                    // randomlong_list [120], it flips on the tick where last_ss becomes 121.
                    if (formalExamination2!!.upload==0&&
                        formalExamination2!!.randomlong_list.isNotEmpty()&&
                        formalExamination2!!.randomlong_list[0]<last_ss){
                        formalExamination2!!.upload=1
                    }
                    // The same one-shot rule applies to screen recording, which also starts
                    // fScreenRecord_bol once.
                    if (formalExamination2!!.upload_screen==0&&
                        formalExamination2!!.screenlong_list.isNotEmpty()&&
                        formalExamination2!!.screenlong_list[0]<last_ss){
                        formalExamination2!!.upload_screen=1
                        formalExamination2?.fScreenRecord_bol()
                    }
                }
            }
            super.handleMessage(msg)
        }
    }


    /**
     * When isFirst is true, the end time is set to now plus second; otherwise second only updates
     * COUNT, and the remaining time comes from the stored TIME_END. For example, an end 90,500 ms
     * away gives 90.
     */
    fun startCountdown(isFirst: Boolean, second: Int, textView: TextView,eid:String,last_num:Int,formal:ExamsFormalActivity,mac_from:String,interval_seconds_from:Int) {
        interval_seconds=interval_seconds_from
        this.mac=mac_from
        this.COUNT=second
        this.Eid=eid
        this.last_ss=last_num
        this.formalExamination2=formal
        val currentTimeMillis = System.currentTimeMillis()
        if (isFirst) {
            CURR_COUNT = COUNT
            TIME_END = currentTimeMillis + CURR_COUNT *1000
        } else {
            CURR_COUNT = (TIME_END - currentTimeMillis).toInt() / 1000
        }
        txtCountdown = textView
        // A Timer is created only when none exists, so repeated calls refresh the fields without
        // doubling the ticks.
        if (countdownTimer == null) {
            countdownTimer = Timer()
            countdownTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    val message = Message()
                    // The post-decrement sends the current value and then lowers it, so the
                    // immediate first tick shows the full count, for example 1200 and then 1199.
                    message.what = CURR_COUNT--
                    all_time +=1
                    handler.sendMessage(message)
                }
            }, 0L, 1000L)
        }
    }

    /**
     * Stopping goes through handler, so the timer is cancelled and the text is reset on the
     * handler's thread.
     */
    fun stopCountdown() {
        val message = Message()
        message.what = -1
        handler.sendMessage(message)
    }

    /**
     * Splits the seconds into hours, minutes and seconds, pads each to two digits and shows hours
     * only when above 0; for example, 3725 gives "01:02:05" and 75 gives "01:15".
     */
    fun formatSecondTime(time: Int): String {
        var second = time
        var minute = 0
        var hour = 0
        if (second >= 60) {
            minute = second / 60
            second = second % 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute = minute % 60
        }
        return (if (hour > 0) (if (hour > 9) hour else "0$hour").toString() + ":" else "") +
                (if (minute > 0) (if (minute > 9) minute else "0$minute") else "00") +
                ':' +
                (if (second > 0) if (second > 9) second else "0$second" else "00")
    }
}
