/*
 * A RecyclerView that decides from horizontal finger movement whether to take a gesture away from
 * its children. Both dispatchTouchEvent and onInterceptTouchEvent write the same start and current
 * coordinates, so the down position recorded by either one is the baseline for the 25-pixel check
 * made on each move.
 */
package com.demo.popular.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerview extends RecyclerView {

    float posX = 0;
    float posY = 0;
    float curPosX = 0;
    float curPosY = 0;

    public ChildRecyclerview(Context context) {
        super(context);
    }

    public ChildRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                posX = ev.getX();
                posY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                curPosX = ev.getX();
                curPosY = ev.getY();
                // A move of more than 25 pixels either way lets the parent intercept again; drift
                // of 25 pixels or less leaves the parent's current setting unchanged.
                if (curPosX - posX > 0 && (Math.abs(curPosX - posX) > 25)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (curPosX - posX < 0 && (Math.abs(curPosX - posX) > 25)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        Log.e("motionEv", "aa:" + ev.getAction()+","+ev.getActionIndex());

        boolean flag = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                posX = ev.getX();
                posY = ev.getY();
                flag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                curPosX = ev.getX();
                curPosY = ev.getY();
                // Example: down at x=100 and a move to x=130 gives +30, so this list intercepts
                // and its children stop getting the gesture; a move to x=120 (+20), or any
                // leftward move, leaves flag false.
                if (curPosX - posX > 0 && (Math.abs(curPosX - posX) > 25)) {//向右滑动
                    flag = true;
                } else if (curPosX - posX < 0 && (Math.abs(curPosX - posX) > 25)) {//向左滑动
                    flag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // The base RecyclerView can still intercept on its own, for example once it starts
        // scrolling, even when flag is false.
        return super.onInterceptTouchEvent(ev) || flag;
    }
}
