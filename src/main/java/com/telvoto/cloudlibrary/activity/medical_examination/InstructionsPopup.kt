package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

/**
 * Popup showing the timing instructions; its submit button hands in the paper through the
 * activity.
 */
class InstructionsPopup internal constructor(var activity: Formal_examination2,context: Context):BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.examination_instructions_timing
    }
    override fun onCreate() {
        super.onCreate()
        val item_submit = findViewById<TextView>(R.id.item_submit)
        item_submit.setOnClickListener { activity.hand_in_papersXpopup() }
    }
}
