/*
 * Search box with a clear mark at its end while it holds text. Text changes go to the listener
 * set with setOnTextChangedListener; tapping the mark empties the box and calls Replace_data.
 */
package com.telvoto.mission.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearTextEditText extends AppCompatEditText {

    public interface OnTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);

        void Replace_data();
    }

    private OnTextChangedListener listener;
    private final GradientDrawable clearMark = new GradientDrawable();

    public ClearTextEditText(Context context) {
        this(context, null);
    }

    public ClearTextEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearTextEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        clearMark.setShape(GradientDrawable.OVAL);
        clearMark.setColor(Color.parseColor("#B0B3BF"));
        clearMark.setSize(size, size);
        clearMark.setBounds(0, 0, size, size);
        setSingleLine(true);
        addTextChangedListener(watcher);
        showClearMark(false);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    private void showClearMark(boolean show) {
        setCompoundDrawables(getCompoundDrawables()[0], null, show ? clearMark : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            setText("");
            if (listener != null) {
                listener.Replace_data();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (listener != null) {
                listener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null) {
                listener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            showClearMark(s.length() > 0);
            if (listener != null) {
                listener.afterTextChanged(s);
            }
        }
    };
}
