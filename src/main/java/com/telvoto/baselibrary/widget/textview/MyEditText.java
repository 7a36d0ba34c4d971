/*
 * EditText of the record-book forms; when disabled it keeps showing its text in the normal colour.
 */
package com.telvoto.baselibrary.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        int color = getCurrentTextColor();
        super.setEnabled(enabled);
        setTextColor(color);
    }
}
