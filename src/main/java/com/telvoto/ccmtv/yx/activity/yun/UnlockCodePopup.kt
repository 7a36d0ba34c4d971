/*
 * The forced unlock-code popup of the web exam: shows the page's unlock explanation and a masked
 * code input; a complete code goes to the page (Exam_checkUnlockCode), which answers through the
 * bridge (closeUnlockCode or showLockError).
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.ccmtv.yx.R

class UnlockCodePopup(private val activity: YunExamActivity, context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_yun_unlock_code

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_unlock_tips).text = activity.lockTips
        val pcPwd: PhoneCode = findViewById(R.id.pc_1)
        pcPwd.setPhoneCode()
        pcPwd.setPwdCode(true)
        activity.setkeylistener(pcPwd)
        pcPwd.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onSucess(code: String) {
                activity.examUnlockCode(code)
            }

            override fun onInput() {}
        })
    }
}
