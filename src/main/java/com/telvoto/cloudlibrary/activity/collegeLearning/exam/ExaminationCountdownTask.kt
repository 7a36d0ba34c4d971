/*
 * A TimerTask that counts down seconds held in a Ref.IntRef shared with whoever created it. Each
 * tick switches to the UI thread, lowers the count, writes it into the start button label and
 * keeps the button unclickable. When the count drops below 1, the task cancels the activity's
 * timer and clears it. For paper_type "1" it then opens Colleage_Formal_examination2 with the
 * exam's ids and flags. For any other type it calls checkCheat, but only if the activity is not
 * finishing or destroyed.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.cloudlibrary.R
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ExaminationCountdownTask(private val examinationInstructions: Colleage_Examination_instructions, private val recLen: Ref.IntRef) : TimerTask() {

    override fun run() {
        //切换到主线程更新倒计时
        examinationInstructions.runOnUiThread(object : Runnable {
            override fun run() {
                // The counter is decremented inside the UI runnable, so every change made here
                // happens on the main thread.
                recLen.element--
                if (recLen.element < 1) {
                    //时间到了自动进入正式考试
                    examinationInstructions.timer!!.cancel()
                    // Setting timer to null after cancel lets the activity see that no countdown
                    // is running.
                    examinationInstructions.timer = null
                    if (examinationInstructions.paper_type == "1") {
                        BaseActivity.runActivity(examinationInstructions.mContext, Colleage_Formal_examination2::class.java, Bundle().apply {
                            putString("my_exams_id", examinationInstructions.my_exams_id)
                            putString("is_camera_errer", examinationInstructions.`is_camera_errer`)
                            putBoolean("is_Face", false)
                            putString("pid", examinationInstructions.pid)
                            putString("no_back", examinationInstructions.no_back)
                            putBoolean("is_examination", false)
                        })
                    }else{
                        if (examinationInstructions != null && (examinationInstructions.isDestroyed || examinationInstructions.isFinishing)) {
                            return
                        }
                        examinationInstructions.checkCheat()
                    }
                }
                // The label is still updated on the final tick, so a count going from 1 to 0 shows
                // 0 after the next screen has been launched.
                examinationInstructions.findViewById<TextView>(R.id.examination_instructions_buttpm).text = String.format(examinationInstructions.getString(R.string.label_medical_examination_56), recLen.element)//考试开始时间
                //防止重复点击
                examinationInstructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
            }
        })


    }
}
