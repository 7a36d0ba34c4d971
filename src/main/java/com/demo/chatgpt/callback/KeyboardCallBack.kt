/*
 * Receives the keyboard state after each layout pass, through one method per state.
 */
package com.demo.chatgpt.callback

interface KeyboardCallBack {
    fun keyboardOpen()
    fun keyboardHind()
}
