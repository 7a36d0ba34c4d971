/*
 * Attaches the shared answer watcher to an EditText only while it has focus; a view that is not an
 * EditText makes the cast throw.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning

import android.view.View
import android.widget.EditText

/**输客观题监听
 */
class Colleage_Edit_FocusChange(val editable: Colleage_Edit_TextWatcher) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val dd = v as EditText
        if (hasFocus) {
            dd.addTextChangedListener(editable);
        } else {
            dd.removeTextChangedListener(editable);
        }
    }
}
