// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting.charts): draws the PieData's entries as slices
// in proportion to their values, in the data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<com.github.mikephil.charting.data.PieData> {
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean drawData(Canvas canvas, float bottom) {
        PieDataSet set = getData().getDataSet();
        float total = 0f;
        for (PieEntry e : set.getValues()) total += Math.max(0f, e.getValue());
        if (total <= 0f) return false;
        float radius = Math.min(getWidth(), bottom) / 2f - 4 * density;
        float cx = getWidth() / 2f, cy = bottom / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.max(0f, set.getValues().get(i).getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        return true;
    }

    @Override
    protected void drawLegend(Canvas canvas, float y) {
        PieDataSet set = getData().getDataSet();
        float x = 8 * density;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getValues().get(i).getLabel();
            drawLegendItem(canvas, x, y, set.getColor(i), label);
            x += paint.measureText(label == null ? "" : label) + 24 * density;
        }
    }
}
