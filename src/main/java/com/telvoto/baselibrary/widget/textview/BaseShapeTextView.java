/*
 * TextView drawn on a rounded shape: filled with the shape colour (white text), or outlined in it
 * (text in the same colour). The setFormal_textColor* methods style the option and answer-card
 * badges of the exam screens from an option type or answer state.
 */
package com.telvoto.baselibrary.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telvoto.baselibrary.R;

public class BaseShapeTextView extends AppCompatTextView {
    private int shapeColor;
    private boolean isFull = true;
    private int corner;
    private boolean formal_textColor2;

    public BaseShapeTextView(Context context) {
        this(context, null);
    }

    public BaseShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeColor = ContextCompat.getColor(context, R.color.app_colorMainBlue);
        corner = dp2Px(4f);
        if (getGravity() == (Gravity.TOP | Gravity.START)) {
            setGravity(Gravity.CENTER);
        }
        applyShape();
    }

    public int dp2Px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setDrawShapeColor(int color) {
        shapeColor = color;
        applyShape();
    }

    public void setIsFull(boolean full) {
        isFull = full;
        applyShape();
    }

    public void setCorner(int cornerPx) {
        corner = cornerPx;
        applyShape();
    }

    private void applyShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(corner);
        if (isFull) {
            shape.setColor(shapeColor);
            super.setTextColor(Color.WHITE);
        } else {
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(Math.max(1, dp2Px(1f)), shapeColor);
            super.setTextColor(shapeColor);
        }
        setBackground(shape);
    }

    private int color(int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    /** Option badge: "0" plain, "1" chosen, "2" wrong, "3" right answer. */
    public void setFormal_textColor(String type) {
        setFormal_textColor3(type, true);
    }

    /** Answer-card cell: filled once the question is answered. */
    public void setFormal_textColor2(boolean answered) {
        formal_textColor2 = answered;
        shapeColor = color(answered ? R.color.app_colorMainBlue : R.color.color_gray_99);
        isFull = answered;
        applyShape();
    }

    public boolean getFormal_textColor2() {
        return formal_textColor2;
    }

    /** Like setFormal_textColor; a right answer ("3") is only marked when answers are shown. */
    public void setFormal_textColor3(String type, boolean answerIsShow) {
        if ("1".equals(type)) {
            shapeColor = color(R.color.app_Formal_examination_colro_1);
            isFull = true;
        } else if ("2".equals(type)) {
            shapeColor = color(R.color.app_Emphasis_colro_FF2B2A);
            isFull = true;
        } else if ("3".equals(type) && answerIsShow) {
            shapeColor = color(R.color.app_Formal_examination_colro_1);
            isFull = true;
        } else {
            shapeColor = color(R.color.color_gray_99);
            isFull = false;
        }
        applyShape();
    }

    /** Checked answer card: "1" right, "0"/"2" wrong, anything else unanswered. */
    public void setFormal_textColor4(String judge_status) {
        if ("1".equals(judge_status)) {
            shapeColor = color(R.color.app_colorMainBlue);
            isFull = true;
        } else if ("0".equals(judge_status) || "2".equals(judge_status)) {
            shapeColor = color(R.color.app_Emphasis_colro_FF2B2A);
            isFull = true;
        } else {
            shapeColor = color(R.color.color_gray_99);
            isFull = false;
        }
        applyShape();
    }
}
