/*
 * Pentagon radar chart: one axis per value given to setPercent (each 0 to 1), drawn as a grid of
 * nested polygons with the values' polygon filled over it.
 */
package com.telvoto.mission.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RadarView extends View {
    private static final int RINGS = 4;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Double[] percent = {0d, 0d, 0d, 0d, 0d};

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#C9CEDD"));
        valuePaint.setColor(Color.parseColor("#993781FF"));
    }

    public Double[] getPercent() {
        return percent;
    }

    public void setPercent(Double[] percent) {
        this.percent = percent;
        invalidate();
    }

    private float x(int i, float radius) {
        return (float) (getWidth() / 2f + radius * Math.sin(2 * Math.PI * i / percent.length));
    }

    private float y(int i, float radius) {
        return (float) (getHeight() / 2f - radius * Math.cos(2 * Math.PI * i / percent.length));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = percent.length;
        if (n < 3) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        for (int ring = 1; ring <= RINGS; ring++) {
            float radius = max * ring / RINGS;
            path.reset();
            for (int i = 0; i < n; i++) {
                if (i == 0) path.moveTo(x(i, radius), y(i, radius));
                else path.lineTo(x(i, radius), y(i, radius));
            }
            path.close();
            canvas.drawPath(path, gridPaint);
        }
        path.reset();
        for (int i = 0; i < n; i++) {
            double p = percent[i] == null ? 0 : Math.max(0, Math.min(1, percent[i]));
            float radius = (float) (max * p);
            if (i == 0) path.moveTo(x(i, radius), y(i, radius));
            else path.lineTo(x(i, radius), y(i, radius));
        }
        path.close();
        canvas.drawPath(path, valuePaint);
    }
}
