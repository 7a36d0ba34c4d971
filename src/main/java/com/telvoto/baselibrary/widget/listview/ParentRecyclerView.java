/*
 * Forwards each touch event to the registered inner RecyclerView whose on-screen vertical span
 * holds the finger, then handles the event itself through normal dispatch. DOWN, UP and CANCEL
 * reach the picked child whenever it is non-null. MOVE reaches it only beyond 25 px horizontally
 * from the DOWN position kept in posX. The list comes from setChildRvs, and its order sets the
 * indices.
 */
package com.telvoto.baselibrary.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 将触摸事件转发给手指所在的子RecyclerView
 */
public class ParentRecyclerView extends RecyclerView {

    /**
     * Children that may get forwarded events; null entries are skipped both when locating and when
     * forwarding.
     */
    private ArrayList<RecyclerView> childRvs = new ArrayList<>();

    float posX = 0;
    float curPosX = 0;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ArrayList<RecyclerView> getChildRvs() {
        return childRvs;
    }

    public void setChildRvs(ArrayList<RecyclerView> childRvs) {
        this.childRvs = childRvs;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("dispatchTouchEvent", "parent:" +ev.getAction()+","+ev.getActionIndex());
        // Index 0 comes back when no child holds the finger, so the first child then gets the
        // event.
        int index = checkInWitchChild(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                posX =  ev.getX();
                // The size check keeps get(index) off an empty list; after forwarding DOWN the
                // code falls through, where the distance is 0, so DOWN is not sent twice.
                if (childRvs.size() > 0 && childRvs.get(index) != null)
                    childRvs.get(index).dispatchTouchEvent(ev);
                // 继续执行 ACTION_MOVE 的判断
            case MotionEvent.ACTION_MOVE:
                curPosX = ev.getX();
                // Only moves beyond 25 px horizontally reach the child; UP and CANCEL are
                // forwarded below.
                if (Math.abs(curPosX - posX) > 25) {
                    // Example: DOWN at x=100, MOVE at x=120 gives 20 and is not forwarded; MOVE at
                    // x=130 gives 30 and is.
                    if (childRvs.size() > 0 && childRvs.get(index) != null)
                        childRvs.get(index).dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (childRvs.size() > 0 && childRvs.get(index) != null)
                    childRvs.get(index).dispatchTouchEvent(ev);
                break;
        }
        // The parent then dispatches the same event itself, so a forwarded event reaches both the
        // child and the parent.
        return super.dispatchTouchEvent(ev);
    }

    /***
     * 检测当前手指在哪一个子列表内
     */
    private int checkInWitchChild(MotionEvent e) {
        int index = 0;
        for(int i = 0; i < childRvs.size(); i++) {
            RecyclerView child = childRvs.get(i);
            if(child != null) {
                int xy[] = new int[2];
                child.getLocationOnScreen(xy);
                float y = e.getRawY();
                // The span uses the measured height and counts both edges, e.g. a child at screen
                // y=200 with height 300 matches raw Y from 200 to 500.
                int height = child.getMeasuredHeight();
                // Compares screen-raw Y against screen location; with overlapping children the
                // last match wins.
                if(y >= xy[1] && y <= xy[1] + height) { //定位哪个子列表
                    index = i;
                }
                System.out.println("----->LocationInWindow" + xy[0] + "-->y" + xy[1]);


            }
        }
        return index;
    }
}
