/*
 * Fully rounded blue button whose title the screen sets with setTitleText.
 */
package com.telvoto.mission.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundButton extends AppCompatTextView {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        bg.setColor(Color.parseColor("#3781FF"));
        setBackground(bg);
        setTextColor(Color.WHITE);
    }

    public void setTitleText(String title) {
        setText(title);
    }
}
