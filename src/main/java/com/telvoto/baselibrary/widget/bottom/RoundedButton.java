/*
 * Button with a filled, fully rounded blue background and white text.
 */
package com.telvoto.baselibrary.widget.bottom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundedButton extends AppCompatTextView {

    public RoundedButton(Context context) {
        this(context, null);
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFill(Color.parseColor("#3897F9"));
    }

    protected void setFill(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        bg.setColor(color);
        setBackground(bg);
        setTextColor(Color.WHITE);
    }
}
