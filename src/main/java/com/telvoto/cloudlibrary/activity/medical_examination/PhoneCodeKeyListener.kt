/*
 * Lets the delete key erase digits in a PhoneCode field by removing the last entry of its codes
 * list and redrawing.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.KeyEvent
import android.view.View
import com.telvoto.baselibrary.widget.code.PhoneCode

/**
* 输入防作弊码的键盘监听
* */
internal class PhoneCodeKeyListener(private val pc_1: PhoneCode) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {    //监听按键
            // Only key-down is handled, so one press removes one digit. An empty list or any other
            // key returns false.
            if (event.action == KeyEvent.ACTION_DOWN) { //只监听按下的位置
                if (pc_1.codes.size > 0) {
                    //删除最后一位并刷新显示
                    pc_1.codes.removeAt(pc_1.codes.size - 1)
                    pc_1.showCode()
                    return true
                }
            }
        }
        return false
    }
}
