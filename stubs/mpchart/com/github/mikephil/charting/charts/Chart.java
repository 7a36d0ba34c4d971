// Stand-in for MPAndroidChart 3 (com.github.mikephil.charting.charts): the base of the chart views: its data,
// caption, legend and the text shown while there is no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart<T> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private T data;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Draws the data in the view's area less the legend's row; returns nothing to draw as false. */
    protected abstract boolean drawData(Canvas canvas, float bottom);

    /** The labels and colours of the legend. */
    protected abstract void drawLegend(Canvas canvas, float y);

    protected float sp(float size) {
        return size * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float legendRow = legend.isEnabled() ? sp(legend.getTextSize()) + 8 * density : 0f;
        if (data == null || !drawData(canvas, getHeight() - legendRow)) {
            paint.setColor(0xFFBDA86B);
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, getHeight() - 4 * density);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(sp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4 * density, getHeight() - 4 * density, paint);
        }
    }

    protected void drawLegendItem(Canvas canvas, float x, float y, int color, String label) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        float box = sp(getLegend().getTextSize()) * 0.8f;
        canvas.drawRect(x, y - box, x + box, y, paint);
        paint.setColor(getLegend().getTextColor());
        paint.setTextSize(sp(getLegend().getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(label == null ? "" : label, x + box + 4 * density, y, paint);
    }
}
