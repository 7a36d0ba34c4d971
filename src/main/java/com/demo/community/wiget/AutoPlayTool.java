/*
 * Picks which list row's video should auto-play once a RecyclerView stops scrolling. It walks the
 * visible layout positions and finds each row's video container, either from a direct video
 * binding or from the first row of a nested question list. It keeps the rows whose container's
 * first child passes the inherited visibility threshold. In first-visible mode it returns the
 * first match at once; otherwise it picks the match nearest the reference line and hands that
 * position, the tag and the adapter to the video helper.
 */
package com.demo.community.wiget;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.common.base.ViewHolder;
import com.demo.community.adapter.BaseFollowAdapter;
import com.demo.community.databinding.CsVideoBinding;
import com.demo.community.databinding.ItemFollowQuestionBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public class AutoPlayTool extends BaseAutoPlayTool {

    public AutoPlayTool(int visiblePercent, int mode) {
        super(visiblePercent, mode);
    }

    @Override
    public int onActiveWhenNoScrolling(RecyclerView rv) {
        // Any other layout manager leaves this null, so the method returns -1 without touching the
        // helper.
        LinearLayoutManager layoutManager;
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        } else layoutManager = null;

        if (layoutManager != null) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            // Insertion order keeps positions ascending, so when two candidates are equally close
            // the earlier row wins, because the comparison below is strict.
            Map<Integer, View> maps = new LinkedHashMap<>();

            for (int i = firstPosition; i <= lastPosition; i++) {
                RecyclerView.ViewHolder holder = rv.findViewHolderForLayoutPosition(i);
                if (holder instanceof BaseFollowAdapter.ContentViewHolder) {
                    ViewHolder messageContentHolder = ((BaseFollowAdapter.ContentViewHolder)holder).getMessageContentViewHolder();
                    if(messageContentHolder != null) {
                        // Only the first child of the container is measured; an empty container
                        // means the row has no player view and is skipped.
                        if(messageContentHolder.getVb() instanceof CsVideoBinding){
                            ViewGroup group = ((CsVideoBinding) messageContentHolder.getVb()).listItemContainer;
                            if (group.getChildCount() > 0) {
                                View v = group.getChildAt(0);
                                if (getVisible(v, visiblePercent)) {
                                    // Play-first mode returns here without calling the helper and
                                    // without comparing against the current play position.
                                    if (mode == MODE_PLAY_FIRST) {
                                        Log.d("TAG", "onActiveWhenNoScrolling: " + i);
                                        return i;
                                    }
                                    maps.put(i, v);
                                }
                            }
                        } else if(messageContentHolder.getVb() instanceof ItemFollowQuestionBinding){
                            RecyclerView recyclerView = ((ItemFollowQuestionBinding) messageContentHolder.getVb()).questionRvType;
                            // Only position 0 of the nested list is examined, so a video further
                            // down a question's inner list never becomes a candidate.
                            ViewHolder holderType = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(0);
                            if(holderType != null) {
                                if (holderType.getVb() instanceof CsVideoBinding) {
                                    ViewGroup group = ((CsVideoBinding) holderType.getVb()).listItemContainer;
                                    if (group.getChildCount() > 0) {
                                        View v = group.getChildAt(0);
                                        if (getVisible(v, visiblePercent)) {
                                            if (mode == MODE_PLAY_FIRST) {
                                                Log.d("TAG", "onActiveWhenNoScrolling: " + i);
                                                return i;
                                            }
                                            maps.put(i, v);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            int position = -1;

            // Example: candidates at distances 300 and 120 leave d at 120 and position at the
            // second row; with no candidates position stays -1.
            int d = Integer.MAX_VALUE;
            //假如屏幕内有多个视频，选择和中心距离最小的那个播放
            for (Map.Entry<Integer, View> map : maps.entrySet()) {
                //遍历获得和屏幕中心最近的位置播放
                int distance = getDistanceFromCenter(map.getValue());
                if (distance < d) {
                    d = distance;
                    position = map.getKey();
                }
            }

            // If the nearest row is already the play position, nothing changes and -1 is returned;
            // when no candidate was found but the helper holds another position, it is set to -1.
            if (baseAliVideoHelper.getPlayPosition() != position) {
                //已经找到最接近中心的位置，播放该位置视频
                Log.d("TAG", "onActiveWhenNoScrolling-------: " + position);
                baseAliVideoHelper.setPlayPositionAndTag(position, mTag, rv.getAdapter());
                return position;
            }
        }
        return -1;
    }
}
