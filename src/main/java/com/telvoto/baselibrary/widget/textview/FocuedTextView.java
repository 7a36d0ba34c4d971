/*
 * Single-line TextView that always scrolls (marquee) its text, as if it had focus.
 */
package com.telvoto.baselibrary.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FocuedTextView extends AppCompatTextView {

    public FocuedTextView(Context context) {
        this(context, null);
    }

    public FocuedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
