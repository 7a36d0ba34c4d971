/*
 * Rounded button whose look follows a state: parseTextStyle("3") active blue, "4" inactive grey;
 * setTextBG(enabled) does the same from a flag. onReanButtonListeners enables it only while both
 * given fields hold text.
 */
package com.telvoto.baselibrary.widget.bottom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class CRoundedButton extends RoundedButton {
    private static final int ACTIVE = Color.parseColor("#3897F9");
    private static final int INACTIVE = Color.parseColor("#CACACA");

    public CRoundedButton(Context context) {
        this(context, null);
    }

    public CRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(String text) {
        setText(text);
    }

    public void parseTextStyle(String style) {
        setFill("4".equals(style) ? INACTIVE : ACTIVE);
    }

    public void setTextBG(boolean enabled) {
        setFill(enabled ? ACTIVE : INACTIVE);
    }

    public void onReanButtonListeners(EditText first, EditText second) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(first, second);
            }
        };
        first.addTextChangedListener(watcher);
        second.addTextChangedListener(watcher);
        update(first, second);
    }

    private void update(EditText first, EditText second) {
        boolean ready = first.getText().toString().trim().length() > 0 && second.getText().toString().trim().length() > 0;
        setTextBG(ready);
        setClickable(ready);
        setEnabled(ready);
    }
}
