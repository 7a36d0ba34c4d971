/*
 * Six-box verification code input. A hidden EditText takes the typed digits; each one is moved
 * into codes and shown in the next box. Once all boxes are filled, OnInputListener.onSucess gets
 * the whole code; onInput fires on every change. Delete removes the last digit (callers may put
 * their own key listener on et_code for that).
 */
package com.telvoto.baselibrary.widget.code;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends FrameLayout {
    public static final int LENGTH = 6;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    private final List<String> codes = new ArrayList<>();
    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText et_code;
    private OnInputListener onInputListener;
    private boolean pwdCode;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(40);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1f);
            lp.leftMargin = dp(4);
            lp.rightMargin = dp(4);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        et_code = new EditText(context);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setCursorVisible(false);
        et_code.setBackgroundColor(Color.TRANSPARENT);
        et_code.setTextColor(Color.TRANSPARENT);
        addView(et_code, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                String typed = s.toString();
                et_code.setText("");
                for (char c : typed.toCharArray()) {
                    if (codes.size() < LENGTH) {
                        codes.add(String.valueOf(c));
                    }
                }
                showCode();
            }
        });
        setPhoneCode();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Clears the code, puts the default delete handling on et_code and focuses it. */
    public void setPhoneCode() {
        codes.clear();
        et_code.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                codes.remove(codes.size() - 1);
                showCode();
                return true;
            }
            return false;
        });
        et_code.requestFocus();
        showCode();
    }

    /** Shows dots instead of digits. */
    public void setPwdCode(boolean pwd) {
        pwdCode = pwd;
        showCode();
    }

    /** Redraws the boxes from codes and tells the listener. */
    public void showCode() {
        for (int i = 0; i < LENGTH; i++) {
            String c = i < codes.size() ? codes.get(i) : "";
            boxes[i].setText(pwdCode && !c.isEmpty() ? "●" : c);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            bg.setStroke(dp(1), Color.parseColor(i == codes.size() ? "#3897F9" : "#CCCCCC"));
            boxes[i].setBackground(bg);
        }
        if (onInputListener != null) {
            if (codes.size() == LENGTH) {
                onInputListener.onSucess(getPhoneCode());
            } else {
                onInputListener.onInput();
            }
        }
    }

    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String c : codes) {
            sb.append(c);
        }
        return sb.toString();
    }

    public List<String> getCodes() {
        return codes;
    }

    public EditText getEt_code() {
        return et_code;
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }
}
