/*
 * Builds the same exam intent as VideoSignExamClickListener: Examination_instructions2 with the
 * activity's aid and tid, type "video" and a blank pptid, started from the VideoSignCallback's
 * activity.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.view.View

/**
 * 视频签到 - 考试点击
 */
class VideoSignExamClickListenerSecond(private val sign: VideoSignCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent3 = Intent(sign.activity.context, Examination_instructions2::class.java)
        intent3.putExtra("aid",sign.activity.aid)
        intent3.putExtra("tid",sign.activity.tid)
        intent3.putExtra("type","video")
        intent3.putExtra("pptid","")
        sign.activity.startActivity(intent3)
    }

}
