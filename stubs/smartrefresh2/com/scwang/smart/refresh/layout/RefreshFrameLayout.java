// Stand-in helper, no class of the library: the pull gestures and states that both SmartRefreshLayout
// stand-ins share (2.1.x com.scwang.smart.refresh.layout and 1.0.5.x com.scwang.smartrefresh.layout extend it).
// A layout around one content view. A pull down at the top (or autoRefresh) starts a refresh
// (onRefreshStart); a pull up at the bottom, or the content scrolling to its end, starts loading more
// (onLoadMoreStart). The header (H; a child of type defaultHeader is taken as the header) shows over the
// top of the content while it refreshes.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public abstract class RefreshFrameLayout<H extends RefreshComponent> extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final Class<? extends H> defaultHeader;

    protected H refreshHeader;

    protected boolean enableRefresh = true;
    protected boolean enableLoadMore = true;
    protected boolean enableAutoLoadMore = true;
    protected boolean refreshing;
    protected boolean loading;
    protected boolean noMoreData;

    private float downY;
    private boolean dragging;

    protected RefreshFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, Class<? extends H> defaultHeader) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.defaultHeader = defaultHeader;
    }

    /** A refresh has started (refreshing is set, the header shows): tell the header and the listener. */
    protected abstract void onRefreshStart();

    /** Loading more has started (loading is set): tell the listener. */
    protected abstract void onLoadMoreStart();

    // ---- content ----------------------------------------------------------------------------

    /** The first child that is not the header. */
    protected View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (refreshHeader == null || child != refreshHeader.getView()) return child;
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else if (child instanceof AbsListView) {
            ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (enableAutoLoadMore && total > 0 && first + visible >= total && !view.canScrollVertically(1)
                            && view.canScrollVertically(-1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    protected boolean atTop(View content) {
        return content == null || !content.canScrollVertically(-1);
    }

    protected boolean atBottom(View content) {
        return content == null || !content.canScrollVertically(1);
    }

    // ---- pull gestures ----------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection(ev.getY() - downY) != 0) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection(ev.getY() - downY) != 0) dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                int direction = dragging ? pullDirection(ev.getY() - downY) : 0;
                dragging = false;
                if (direction > 0) startRefresh();
                else if (direction < 0) startLoadMore();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** 1 for a pull down at the top, -1 for a pull up at the bottom, else 0. */
    private int pullDirection(float dy) {
        View content = content();
        if (dy > touchSlop * 3 && enableRefresh && !refreshing && !loading
                && atTop(content)) return 1;
        if (dy < -touchSlop * 3 && enableLoadMore && !noMoreData && !refreshing && !loading
                && atBottom(content)) return -1;
        return 0;
    }

    // ---- states -----------------------------------------------------------------------------

    private void startRefresh() {
        if (!enableRefresh || refreshing || loading) return;
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(VISIBLE);
            refreshHeader.getView().bringToFront();
        }
        onRefreshStart();
    }

    /** Whether loading more may start, besides the switch and the states. */
    protected boolean canLoadMore() {
        return true;
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading || !canLoadMore()) return;
        loading = true;
        onLoadMoreStart();
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        handler.post(this::startRefresh);
        return true;
    }

    /** Ends the refresh (the caller has told the header): the header hides. */
    protected void endRefresh() {
        if (refreshing && refreshHeader != null) refreshHeader.getView().setVisibility(GONE);
        refreshing = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    // ---- header -----------------------------------------------------------------------------

    protected void putRefreshHeader(H header) {
        if (refreshHeader != null) removeView(refreshHeader.getView());
        refreshHeader = header;
        if (header != null) {
            View view = header.getView();
            if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
            view.setVisibility(refreshing ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (defaultHeader.isInstance(child) && refreshHeader == null) {
            refreshHeader = defaultHeader.cast(child);
            child.setVisibility(GONE);
        }
    }
}
