/*
 * Sign button of the sign-in popup: it closes the popup, disables the activity's bottom bar,
 * stores popup.key as signnum and submits the sign-in through takeVideoSign.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.view.View
import android.widget.LinearLayout
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.cloudlibrary.R

/**
 * 签到弹窗 - 签到按钮点击监听
 */
class SignClickListener(private val popup: SignDialogPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing at all happens on a click for which BaseActivity.fastClick() returns false.
        if (BaseActivity.fastClick()) {
            popup.dismiss()
            popup.activity.cancleDialog()
            val linearLayoutsign = popup.activity.findViewById<LinearLayout>(R.id.ll_bootom)
            linearLayoutsign.isClickable = false
            popup.activity.signnum = popup.key
            popup.activity.takeVideoSign(popup.key)
            // With tips_time "1" the popup paused playback instead of starting a countdown, so it
            // resumes here; otherwise the running countdown is cleared through cancleTime.
            if(popup.activity.tips_time == "1"){
                popup.activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).onResume()
            }else{
                popup.activity.cancleTime()
            }
        }
    }
}
