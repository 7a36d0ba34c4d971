/*
 * A LinearLayout that turns a long upward drag into a callback, with a three-second cooldown
 * between callbacks. Every touch event goes to a GestureDetector, whose onScroll compares where
 * the drag started with where the finger is now and calls ISensorCallBack.action() once it has
 * risen far enough.
 */
package com.telvoto.ccmtv.yx.activity.splash.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class UpSlideLinearView extends LinearLayout {
    private static final String TAG = "";
    /**
     * All constructors end here, so the detector exists before any touch can arrive.
     */
    @SuppressLint("ClickableViewAccessibility")
    public UpSlideLinearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureListener();
    }
    public UpSlideLinearView(Context context) {
        this(context,null);
    }

    public UpSlideLinearView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's answer decides whether the view keeps the gesture; onDown returning true
        // is what lets later move events reach onScroll.
        return mDetector.onTouchEvent(event);
    }

    /**
     * Time of the last callback; starting at 0 lets the first qualifying drag fire at once.
     */
    private long lastTime;
    private GestureDetector mDetector;//手势识别器
    /**
     * Upward travel in pixels a drag must exceed.
     */
    private final float FLIP_DISTANCE = 400;
    private void gestureListener() {
        mDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

            final long timeInterval = 3000;

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public synchronized boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v1) {
                long cuTime = System.currentTimeMillis();
                // 上滑超过距离且距上次触发超过间隔时回调
                if (e1.getY() - e2.getY() > FLIP_DISTANCE) {
                    if (cuTime-lastTime>timeInterval){
                        if (iSensorCallBack!=null) iSensorCallBack.action();
                        lastTime = System.currentTimeMillis();
                    }
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                return false;
            }
        });
    }

    public ISensorCallBack iSensorCallBack;
    public interface ISensorCallBack{
        void action(
        );
    }

    /**
     * May be left unset; the null check in onScroll then ignores the gesture.
     */
    public void setISensorCallBack(ISensorCallBack iSensorCallBack) {
        this.iSensorCallBack = iSensorCallBack;
    }
}
