/*
 * RecyclerView that only takes a drag from its parent when the drag follows its own scroll axis,
 * so a horizontal list in a vertical page (or the reverse) does not steal diagonal swipes.
 */
package com.telvoto.baselibrary.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class BetterGesturesRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;

    public BetterGesturesRecyclerView(Context context) {
        this(context, null);
    }

    public BetterGesturesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return super.onInterceptTouchEvent(e);
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE && getLayoutManager() != null) {
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            boolean vertical = getLayoutManager().canScrollVertically();
            if (vertical ? dy > touchSlop && dy > dx : dx > touchSlop && dx > dy) {
                return super.onInterceptTouchEvent(e);
            }
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
