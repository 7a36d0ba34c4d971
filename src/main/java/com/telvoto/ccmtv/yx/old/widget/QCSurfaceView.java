/*
 * A SurfaceView whose preferred size is the default display's width and height, read once at
 * construction and then fitted to the parent's limits when measured.
 */
package com.telvoto.ccmtv.yx.old.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceView;
import android.view.WindowManager;

public class QCSurfaceView extends SurfaceView {

    Point screenResolution;

    public QCSurfaceView(Context context) {
        super(context);
        init();
    }

    public QCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QCSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    void init(){

        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Every constructor calls init, so this field is set before any onMeasure pass reads it.
        screenResolution = new Point(display.getWidth(), display.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = screenResolution.x;
        int height = screenResolution.y;
        // resolveSize keeps an EXACTLY size, caps at an AT_MOST limit and uses the screen size
        // when unspecified; for example, a 1080x1920 screen under AT_MOST 1080x1500 measures
        // 1080x1500.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
