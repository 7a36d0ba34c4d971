/*
 * Round gauge filled with water to a score out of 100: the water line rises to the score over the
 * given time, with a wave of the set height drifting by the set step each frame; the score is
 * written in the middle.
 */
package com.telvoto.mission.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int waveHeight = 20;
    private int translateX = 5;
    private int offset;
    private int progress;
    private ValueAnimator animator;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#E8EEFF"));
        wavePaint.setColor(Color.parseColor("#3781FF"));
        textPaint.setColor(Color.parseColor("#193DE9"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * getResources().getDisplayMetrics().density);
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
    }

    public void setTranslateX(int translateX) {
        this.translateX = translateX;
    }

    public int getProgress() {
        return progress;
    }

    /** Raises the water line from 0 to progress (0 to 100) over duration milliseconds. */
    public void setProgress(int progress, int duration) {
        final int target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (int) a.getAnimatedValue();
            offset += translateX;
            invalidate();
        });
        this.progress = target;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float r = Math.min(w, h) / 2f;
        canvas.drawCircle(w / 2f, h / 2f, r, circlePaint);
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        float level = h - h * progress / 100f;
        int length = Math.max(w, 1);
        int shift = offset % length;
        wavePath.reset();
        wavePath.moveTo(-length + shift, level);
        for (int x = -length + shift; x < w; x += length) {
            wavePath.rQuadTo(length / 4f, -waveHeight / 2f, length / 2f, 0);
            wavePath.rQuadTo(length / 4f, waveHeight / 2f, length / 2f, 0);
        }
        wavePath.lineTo(w, h);
        wavePath.lineTo(-length, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        canvas.drawText(String.valueOf(progress), w / 2f, h / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
