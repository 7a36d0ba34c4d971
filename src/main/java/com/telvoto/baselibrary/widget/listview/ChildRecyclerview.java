/*
 * Lets the normal RecyclerView touch handling run first, then returns true only while the finger
 * is more than 50 px horizontally from where it went down. posX is set on ACTION_DOWN and kept for
 * the following moves of the gesture.
 */
package com.telvoto.baselibrary.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerview extends RecyclerView {

    float posX = 0;
    float curPosX = 0;

    public ChildRecyclerview(Context context) {
        super(context);

    }

    public ChildRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("dispatchTouchEvent", "child:" +ev.getAction()+","+ev.getActionIndex());
        super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // No break, so DOWN falls into the MOVE check; the distance there is 0, so DOWN
                // itself returns false.
                posX =  ev.getX();
                // 继续执行 ACTION_MOVE 的判断
            case MotionEvent.ACTION_MOVE:


                curPosX = ev.getX();
                // Example: DOWN at x=100, then MOVE at x=160 gives 60 > 50, so true is returned;
                // UP, CANCEL and smaller moves return false.
                if (Math.abs(curPosX - posX) > 50) {
                    Log.e("移动了", "移动了" + Math.abs(curPosX - posX));
                    return true;
                }

                break;
        }
        return false;
    }
}
