/*
 * Centered popup telling the learner a sign-in point was missed and offering to restart the task.
 * Building it stops the activity's video player and picks the message from isShowKey. The cancel
 * and restart buttons get listeners that hold this popup so they can reach the activity.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.cloudlibrary.R

/**
 * 漏签弹窗
 */
class LeakageSignDialogPopup(
    val activity: NewVideoSignActivity,
    val isShowKey: String,
    val key: String,
    context: Context,
    themeId: Int
) : BaseCenterPopupView(context, themeId) {

    override fun initPopupContent() {
        super.initPopupContent()
        val ll_about_prompt = findViewById<LinearLayout>(R.id.ll_about_prompt)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val tv_content1 = findViewById<TextView>(R.id.tv_content1)
        val tv_cancel1 = findViewById<TextView>(R.id.tv_cancel1)
        val tv_confirm1 = findViewById<TextView>(R.id.tv_confirm1)
        // Playback stays stopped until the cancel listener resumes it; the restart listener leaves
        // that to the activity.
        activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).onStop()
        // Any value other than "0" shows the message naming key as the missed sign-in number;
        // SignCountDownTimer passes only "0" or "1".
        if(isShowKey == "0"){
            tv_content1.text = "您有签到点漏签，"+"是否重新开始学习此任务？"
        }else{
            tv_content1.text = "您错过了第"+ key + "次签到，"+"是否重新开始学习此任务？"
        }

        tv_cancel1.setOnClickListener(LeakageCancelClickListener(this))
        tv_confirm1.setOnClickListener(LeakageRestartClickListener(this))

    }
}
