/*
 * Consumes delete only on ACTION_DOWN when pc1.codes is not empty, then redraws through showCode.
 * Other keys, key-up and delete on an empty list return false and pass on. For example, three
 * entries become two.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.KeyEvent
import android.view.View
import com.telvoto.baselibrary.widget.code.PhoneCode

/**
 * Removes the last entered digit when the delete key is pressed.
 */
class KeyDeleteListener(
    private val pc1: PhoneCode,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.action == KeyEvent.ACTION_DOWN && pc1.codes.size > 0) {
                pc1.codes.removeAt(pc1.codes.size - 1)
                pc1.showCode()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
