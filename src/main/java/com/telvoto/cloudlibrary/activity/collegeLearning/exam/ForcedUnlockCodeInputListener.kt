package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import com.telvoto.baselibrary.widget.code.PhoneCode

/**
 * 强制解锁码输入完成: the whole code goes to the exam screen to be checked.
 */
class ForcedUnlockCodeInputListener(private val popup: ForcedUnlockCodePopup) : PhoneCode.OnInputListener {
    override fun onSucess(code: String) {
        popup.formalExamination.checkCode(code)
    }

    override fun onInput() {}
}
