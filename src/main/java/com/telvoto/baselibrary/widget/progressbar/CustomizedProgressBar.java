/*
 * Thin rounded progress bar (upload progress of an attachment). setCurrentCount takes a percentage.
 */
package com.telvoto.baselibrary.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomizedProgressBar extends View {
    protected float maxCount = 100f;
    protected float currentCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CustomizedProgressBar(Context context) {
        this(context, null);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = Math.max(0f, Math.min(currentCount, maxCount));
        invalidate();
    }

    public void setCurrentCount(int currentCount) {
        setCurrentCount((float) currentCount);
    }

    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(Color.parseColor("#E5E5E5"));
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
        if (maxCount > 0 && currentCount > 0) {
            paint.setColor(Color.parseColor("#3897F9"));
            rect.set(0, 0, getWidth() * currentCount / maxCount, getHeight());
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
