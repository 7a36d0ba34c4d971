/*
 * Detects whether the soft keyboard is showing by comparing the content view's bottom edge with
 * the window's visible frame. The shared instance attaches a global-layout listener to an
 * activity's content view. On every layout pass it re-measures and calls either keyboardOpen or
 * keyboardHind, so the callback can receive the same state several times in a row.
 */
package com.demo.chatgpt.base

import android.graphics.Rect
import android.view.View
import com.demo.chatgpt.callback.KeyboardCallBack
import com.telvoto.baselibrary.base.BaseActivity

//提供一种检测键盘是否打开/关闭的方法，让监听器监听键盘打开/关闭事件。
class KeyboardUtil {

    companion object {
        /**
         * Created on first access without locking, so the instance should only be touched from one
         * thread.
         */
        val instance by lazy(LazyThreadSafetyMode.NONE) { KeyboardUtil() }
    }

    /**
     * 根据布局高度变化，判断软键盘打开/关闭
     *
     * @param context 当前界面的参数
     * @param listener 键盘打开/关闭回调监听
     */
    fun setListenerToRootView(context: BaseActivity, listener: KeyboardCallBack) {
        val rootView: View = context.getWindow().decorView.findViewById(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isKeyboardShown(rootView)) {
                listener.keyboardOpen()
            } else {
                listener.keyboardHind()
            }
        }
    }

    /**
     * 判断软键盘是否打开
     *
     * @param rootView 去掉状态栏/标题栏/导航栏_根布局
     * @return true 软键盘已打开 false 软键盘关闭
     */
    @Synchronized
    private fun isKeyboardShown(rootView: View): Boolean {
        // The 100 is in dp and is scaled by density below. For example, at density 2.75 the
        // threshold is 275 px, so an 800 px gap counts as open and a 48 px gap does not.
        val softKeyboardHeight = 100 //软键盘安全高度，一般不小于100
        val rect = Rect()
        //获取rootView可视区域
        rootView.getWindowVisibleDisplayFrame(rect)
        val displayMetrics = rootView.resources.displayMetrics
        //键盘高度 = 根布局底部 - 可视区域底部
        return (rootView.bottom - rect.bottom) > softKeyboardHeight * displayMetrics.density
    }
}
