/*
 * Attaches the given text watcher to an EditText only while that field has focus, and detaches it
 * when focus is lost.
 */
package com.example.examination_study.activity.medicalexams

import android.view.View
import android.widget.EditText

/*
*edittext  输入事件监听  焦点 添加  焦点移除  输入监听 */
internal class Edit_FocusChange(val editable: Edit_TextWatcher) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {


        // The cast assumes the listener is only set on EditText views; any other view type throws
        // ClassCastException.
        val editText = v as EditText

        if (hasFocus) {
            editText.addTextChangedListener(editable)
        } else {
            editText.removeTextChangedListener(editable)
        }
    }


}
