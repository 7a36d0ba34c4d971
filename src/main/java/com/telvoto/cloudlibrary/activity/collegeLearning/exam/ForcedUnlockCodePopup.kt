/*
 * Builds the forced-unlock code popup. It configures the PhoneCode entry, hands it to
 * formalExamination.setkeylistener and shows the Unlock count followed by a fixed suffix. It then
 * attaches an input listener and a button listener, each given this popup. The setup runs after
 * super.onCreate so the views from forced_unlock_code exist.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

class ForcedUnlockCodePopup(
    val formalExamination: Colleage_Formal_examination2,
    context: Context,
) : BasePopupView(context) {

    override fun getInnerLayoutId() = R.layout.forced_unlock_code

    /**
     * The lint check is suppressed because the count text is built by string concatenation rather
     * than a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val code = findViewById<PhoneCode>(R.id.pc_1)
        val button = findViewById<Button>(R.id.button2)
        val view3 = findViewById<TextView>(R.id.remain)
        code.setPhoneCode()
        code.setPwdCode(true)
        formalExamination.setkeylistener(code)
        view3.text = "${formalExamination.Unlock}次"
        code.setOnInputListener(ForcedUnlockCodeInputListener(this))
        button.setOnClickListener(ForcedUnlockCodeClickListener(this))
    }
}
