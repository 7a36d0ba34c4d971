package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import android.widget.EditText

/**
 * Adds the given Edit_TextWatcher to the EditText only while it has focus and removes it on focus
 * loss. The view must be an EditText, because the cast throws otherwise.
 */
class Edit_FocusChange(val editable:Edit_TextWatcher):View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        val editText = v  as EditText
        if (hasFocus){
            editText.addTextChangedListener(editable);
        }else {
            editText.removeTextChangedListener(editable);
        }
    }
}
