/*
 * Timer task that counts down before the exam begins, doing each step on the examination screen's
 * UI thread. The counter is an IntRef shared with whoever creates the task, so every run reads and
 * changes the same value. When the counter drops below 1, the task stops the screen's timer and
 * then either opens Formal_examination2 for paper type "1" or runs checkCheat. Every tick also
 * keeps the start button disabled and grey, and shows the remaining count on it.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.cloudlibrary.R

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class ExaminationCountdownTask(private val instructions: Examination_instructions, private val recLen: Ref.IntRef) : TimerTask() {
    override fun run() {
        instructions.runOnUiThread {
            recLen.element--
            if (recLen.element < 1 && instructions.timer != null) {
                instructions.timer!!.cancel()
                instructions.timer = null
                if (instructions.paper_type == "1") {
                    BaseActivity.runActivity(instructions.mContext, Formal_examination2::class.java, Bundle().apply {
                        putString("my_exams_id", instructions.my_exams_id)
                        putString("is_camera_errer", instructions.is_camera_errer)
                        putBoolean("is_Face", false)
                        putString("pid", instructions.pid)
                        putString("no_back", instructions.no_back)
                        putBoolean("is_examination", false)
                    })
                } else {
                    // Returning here skips the button updates below, so the views of a closing
                    // screen are left alone.
                    if (instructions == null || instructions.isDestroyed || instructions.isFinishing) {
                        return@runOnUiThread
                    }
                    instructions.checkCheat()
                }
            }
            instructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
            instructions.findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_gray_button)
            instructions.findViewById<TextView>(R.id.examination_instructions_buttpm).text = java.lang.String.format(instructions.getString(R.string.label_medical_examination_56), recLen.element)

        }
    }


}
