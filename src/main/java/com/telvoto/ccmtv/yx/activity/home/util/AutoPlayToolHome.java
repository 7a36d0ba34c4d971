package com.telvoto.ccmtv.yx.activity.home.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.community.wiget.BaseAutoPlayTool;
import com.telvoto.ccmtv.yx.R;

/**
 * Picks the home recommend row whose video should play once the list stops: of the visible rows
 * whose video container (list_item_container) shows enough of itself, the one nearest the reference
 * line (or the first, in MODE_PLAY_FIRST).
 */
public class AutoPlayToolHome extends BaseAutoPlayTool {

    public AutoPlayToolHome(int visiblePercent, int mode) {
        super(visiblePercent, mode);
    }

    @Override
    public int onActiveWhenNoScrolling(RecyclerView rv) {
        if (!(rv.getLayoutManager() instanceof LinearLayoutManager) || baseAliVideoHelper == null) {
            return -1;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int position = -1;
        int d = Integer.MAX_VALUE;
        for (int i = firstPosition; i <= lastPosition && i >= 0; i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForLayoutPosition(i);
            if (holder == null) continue;
            ViewGroup group = holder.itemView.findViewById(R.id.list_item_container);
            if (group == null || group.getChildCount() == 0) continue;
            View v = group.getChildAt(0);
            if (!getVisible(v, visiblePercent)) continue;
            if (mode == MODE_PLAY_FIRST) {
                position = i;
                break;
            }
            int distance = getDistanceFromCenter(v);
            if (distance < d) {
                d = distance;
                position = i;
            }
        }
        if (baseAliVideoHelper.getPlayPosition() != position) {
            baseAliVideoHelper.setPlayPositionAndTag(position, mTag, rv.getAdapter());
            return position;
        }
        return -1;
    }
}
