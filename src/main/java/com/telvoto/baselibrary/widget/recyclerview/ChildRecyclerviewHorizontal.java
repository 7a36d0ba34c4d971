/*
 * Horizontal RecyclerView inside a vertical scroller: while the finger moves more sideways than
 * up or down, the parent is asked not to intercept, so the row scrolls instead of the page.
 */
package com.telvoto.baselibrary.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerviewHorizontal extends RecyclerView {
    private float downX;
    private float downY;

    public ChildRecyclerviewHorizontal(Context context) {
        this(context, null);
    }

    public ChildRecyclerviewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean sideways = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
