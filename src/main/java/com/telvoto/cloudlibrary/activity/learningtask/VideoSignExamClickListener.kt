/*
 * Exam button of the video sign-in flow: it opens Examination_instructions2 from the activity held
 * by the VideoSignCallback, passing its aid and tid, type "video" and a blank pptid.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.view.View

/**
 * 视频签到 - 考试点击
 */
class VideoSignExamClickListener(private val sign: VideoSignCallback) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent1 = Intent(sign.activity.context, Examination_instructions2::class.java)
        intent1.putExtra("aid",sign.activity.aid)
        intent1.putExtra("tid",sign.activity.tid)
        intent1.putExtra("type","video")
        intent1.putExtra("pptid","")
        sign.activity.startActivity(intent1)
    }

}
