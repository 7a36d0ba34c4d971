/*
 * Counts down on each timer tick and keeps the instructions button disabled, grey and labelled
 * with the remaining count. When the count drops below 1, the task stops the activity's timer,
 * starts face authentication and sets needVerify. The counter is an IntRef shared with the
 * activity, so both see the same value that this task decrements.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.cloudlibrary.R

import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * 人脸识别页 倒计时任务
 *
 */
class FaceCountdownTask(
    val activity: Examination_instructions,
    val recLenFace: Ref.IntRef,
    val faceList: ArrayList<String>,
    val instance: FaceVerifyUtil
) : TimerTask() {
    override fun run() {
        // TimerTask runs off the main thread, so the counter and view updates are posted to the UI
        // thread.
        activity.runOnUiThread {
            // For example, a count of 1 drops to 0 here and passes the check below.
            recLenFace.element--
            if (recLenFace.element < 1 && activity.timerFace != null) {
                activity.timerFace!!.cancel()
                activity.timerFace = null
                activity.authentication(faceList,instance)
                activity.needVerify = true
            }
            activity.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
            activity.findViewById<ImageView>(R.id.examination_instructions_buttpm_img)
                .setImageResource(R.drawable.base_gray_button)
            activity.findViewById<TextView>(R.id.examination_instructions_buttpm).text = String.format(activity.getString(R.string.label_medical_examination_56),recLenFace.element)
        }
    }
}
