/*
 * Shows the exam instructions popup and wires its submit button to ask the owning exam screen for
 * a hand-in confirmation.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

class ExaminationInstructionsPopup(
    private val examText: Formal_examination_text, context: Context,
) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.examination_instructions_timing
    }

    override fun onCreate() {
        super.onCreate()
        val commitPager = findViewById<TextView>(R.id.item_submit)
        commitPager.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Type "1" makes HandInPapersPopup show its cancel button, and its confirm then
                // calls examination_script1 instead of finish.
                examText.hand_in_papersXpopup("是否确定交卷？", "1")
            }
        })
    }
}
