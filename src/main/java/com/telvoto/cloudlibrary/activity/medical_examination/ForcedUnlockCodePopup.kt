/*
 * Shows the code-entry popup for a forced unlock. The PhoneCode field is put in password mode,
 * gets the outer screen's key listener, and passes each finished code to outer.checkCode. The
 * remaining count comes from outer.Unlock, and the second button submits the paper.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telvoto.baselibrary.widget.code.PhoneCode
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.BasePopupView

/**
* 强制解锁时的输入密码弹窗
* */
internal class ForcedUnlockCodePopup(private val outer: Formal_examination2, context: Context?) :
    BasePopupView(context) {
    override fun getInnerLayoutId(): Int = R.layout.forced_unlock_code
    override fun onCreate() {
        super.onCreate()
        val pcPwd: PhoneCode = findViewById(R.id.pc_1)
        val button2: Button = findViewById(R.id.button2)
        val remain: TextView = findViewById(R.id.remain)
        pcPwd.setPhoneCode()
        pcPwd.setPwdCode(true)
        outer.setkeylistener(pcPwd)
        remain.text = "${outer.Unlock}次"
        pcPwd.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onSucess(code: String) {
                outer.checkCode(code)
            }

            override fun onInput() {}
        })
        button2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With is_Face set and is_camera_errer equal to "0", submission shows a loading
                // dialog, sets is_last to 2 and calls getFileName. Any other case calls
                // examination_script1 directly.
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
