/*
 * Shows the hand-in reminder popup. Its single confirm text submits the paper through the outer
 * Formal_examination2.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

/**
* 无防作弊码的交卷提醒弹窗
* */
internal class NoCodeRemindPopup(private val outer: Formal_examination2, context: Context?) :
    BasePopupView(context) {
    override fun getInnerLayoutId(): Int = R.layout.remind_to_hand_in_papers
    override fun onCreate() {
        super.onCreate()
        val i_understand: TextView = findViewById(R.id.i_understand)
        i_understand.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Uses the same branch as the other submit buttons. With face checking on and
                // is_camera_errer "0", it shows a loading dialog, sets is_last to 2 and calls
                // getFileName. Anything else calls examination_script1.
                if (outer.is_Face && outer.is_camera_errer.equals("0")) {
                    outer.showLoadingDialog(false)
                    outer.is_last = 2
                    outer.getFileName()
                } else {
                    outer.examination_script1()
                }
            }
        })
    }
}
