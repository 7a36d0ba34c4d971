/*
 * Holds the shared settings and geometry for list auto-play: a visibility threshold in percent, a
 * mode, a tag and the helper that owns playback. Subclasses decide which row plays; this class
 * measures how much of a view shows, how far its middle is from a reference line, and resets the
 * player when the playing row scrolls away. setAliVideoHelper must be called before
 * onScrolledAndDeactivate or a subclass's selection runs.
 */
package com.demo.community.wiget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.utils.DisplayUtil;

public abstract class BaseAutoPlayTool {

    public static int MODE_PLAY_FIRST = 0;
    public static int MODE_PLAY_CENTER = 1;

    //视频窗口实例
    protected BaseAliVideoHelper baseAliVideoHelper;
    //当前tag
    protected String mTag;
    //当前视频view在屏幕窗口比例
    protected int visiblePercent = 60;
    //当前自动播放模式
    protected int mode = MODE_PLAY_FIRST;

    public BaseAutoPlayTool(int visiblePercent) {
        this.visiblePercent = visiblePercent;
    }

    public BaseAutoPlayTool(int visiblePercent, int mode) {
        this.visiblePercent = visiblePercent;
        this.mode = mode;
    }

    public abstract int onActiveWhenNoScrolling(RecyclerView rv);

    public void setMode(int mode) {
        this.mode = mode;
    }

    //设置视频播放类
    public void setAliVideoHelper(BaseAliVideoHelper baseAliVideoHelper) {
        this.baseAliVideoHelper = baseAliVideoHelper;
    }

    public void setVisiblePercent(int visiblePercent) {
        this.visiblePercent = visiblePercent;
    }

    //设置当前自动播放的tag
    public void setmTag(String mTag) {
        this.mTag = mTag;
    }

    /**
     * Returns the truncated visible share of the measured height: a 200 px view with 125 px
     * showing gives 62; a view off screen or with zero height gives -1.
     */
    protected int getVisiblePercent(View v) {
        Rect rect = new Rect();
        if (v.getLocalVisibleRect(rect)) {
            int height = v.getMeasuredHeight();
            if (height > 0) {
                return rect.height() * 100 / height;
            }
        }
        return -1;
    }

    protected boolean getVisible(View v, int visiblePercent) {
        boolean userVisibleHint = v.getLocalVisibleRect(new Rect()) && v.getVisibility() == View.VISIBLE;
        return userVisibleHint && (getVisiblePercent(v) >= visiblePercent);
    }

    //获取当前item距离中心点的位置
    protected int getDistanceFromCenter(View v) {
        // The reference line sits at screen height divided by 2.3, above the middle: on a 2300 px
        // screen it is 1000, so a 400 px view at y 900 has its middle at 1100 and distance 100.
        int center = (int) (DisplayUtil.getScreenHeightPx(v.getContext()) / 2.3);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int y = location[1];
        int cloneY = y + v.getHeight() / 2;
        return Math.abs(cloneY - center);
    }

    /**
     * 单独对RecyclerView的滑动进行上下判断
     */
    public void onScrolledAndDeactivate(RecyclerView rv, LinearLayoutManager layoutManager) {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        if (baseAliVideoHelper.getPlayPosition() >= 0) {
            int listItemPosition = baseAliVideoHelper.getPlayPosition();
            String listPlayTag = baseAliVideoHelper.getPlayTag();
            // Only a player started under this tool's tag is reset, and only when its position
            // lies outside the first-to-last visible range.
            if (listPlayTag.equals(mTag) && (listItemPosition < firstPosition || listItemPosition > lastPosition)) {
                baseAliVideoHelper.resetVideoPlayer();
            }
        }
    }
}
