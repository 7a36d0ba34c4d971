// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting.charts): draws each LineDataSet as a line
// through its points over a grid, with x labels from the x axis's formatter and y labels on the left.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private static final int Y_STEPS = 4;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected boolean drawData(Canvas canvas, float bottom) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return false;
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) maxY = axisLeft.getAxisMaximum();
        if (maxY <= minY) maxY = minY + 1f;
        if (maxX <= minX) maxX = minX + 1f;

        float labelSize = sp(xAxis.getTextSize());
        float left = axisLeft.isEnabled() ? 36 * density : 8 * density;
        float right = getWidth() - 12 * density;
        float top = 12 * density;
        float plotBottom = bottom - (xAxis.isEnabled() ? labelSize + 8 * density : 4 * density);
        float w = right - left, h = plotBottom - top;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(density);
        for (int i = 0; i <= Y_STEPS; i++) {
            float value = minY + (maxY - minY) * i / Y_STEPS;
            float y = plotBottom - h * i / Y_STEPS;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFE8E8E8);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(sp(axisLeft.getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.format(value), left - 4 * density, y + labelSize / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(labelSize);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(minX); x <= maxX; x++) {
                canvas.drawText(xAxis.format(x), left + w * (x - minX) / (maxX - minX), plotBottom + labelSize + 4 * density, paint);
            }
        }
        for (LineDataSet set : getData().getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float px = left + w * (e.getX() - minX) / (maxX - minX);
                float py = plotBottom - h * (e.getY() - minY) / (maxY - minY);
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getValues()) {
                float px = left + w * (e.getX() - minX) / (maxX - minX);
                float py = plotBottom - h * (e.getY() - minY) / (maxY - minY);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, 3 * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(0xFF333333);
                    paint.setTextSize(sp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(axisLeft.format(e.getY()), px, py - 6 * density, paint);
                }
            }
        }
        paint.setStrokeWidth(0);
        return true;
    }

    @Override
    protected void drawLegend(Canvas canvas, float y) {
        float x = 8 * density;
        for (LineDataSet set : getData().getDataSets()) {
            drawLegendItem(canvas, x, y, set.getColor(0), set.getLabel());
            x += paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + 24 * density;
        }
    }
}
