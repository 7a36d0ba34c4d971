/*
 * Runs a per-tick countdown before face authentication, decrementing a counter shared with its
 * creator through an IntRef. Each run keeps the button disabled and grey with the remaining count,
 * and at zero cancels the activity's timer and starts authentication.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.cloudlibrary.R
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.TimerTask

class FaceCountdownTask(private val activity: Examination_instructions2, private val recLenFace: Ref.IntRef, private val faceList: ArrayList<String?>, private val faceVerifyUtil: FaceVerifyUtil) : TimerTask() {
    override fun run() {
        // TimerTask runs off the UI thread, so the view updates are posted to it.
        activity.runOnUiThread {
            recLenFace.element--

            if (recLenFace.element < 1) {
                activity.timerFace!!.cancel()
                activity.timerFace = null
                activity.authentication(faceList, faceVerifyUtil)
                activity.needVerify = true
            }
            activity.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
            activity.findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_gray_button)
            activity.findViewById<TextView>(R.id.examination_instructions_buttpm).text = String.format(activity.getString(R.string.label_medical_examination_56), recLenFace.element)
        }
    }

}
