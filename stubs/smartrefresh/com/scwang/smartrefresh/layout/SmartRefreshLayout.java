// Stand-in for SmartRefreshLayout 1.0.5.x (com.scwang.smartrefresh.layout): a layout around one content
// view. A pull down at the top (or autoRefresh) starts a refresh and calls the refresh listener; a pull up
// at the bottom, or the content scrolling to its end, starts loading more and calls the load-more
// listener (the gestures and states: smartrefresh2's RefreshFrameLayout). finishRefresh/finishLoadmore end
// them; finishLoadmoreWithNoMoreData stops loading more until the next refresh. The header shows (over
// the top of the content) while it refreshes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.RefreshFrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends RefreshFrameLayout<RefreshHeader> implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private boolean enableLoadmoreWhenContentNotFull = true;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, ClassicsHeader.class);
    }

    // ---- content ----------------------------------------------------------------------------

    private boolean contentFull() {
        View content = content();
        return content != null && (content.canScrollVertically(1) || content.canScrollVertically(-1));
    }

    @Override
    protected boolean canLoadMore() {
        return enableLoadmoreWhenContentNotFull || contentFull();
    }

    // ---- states -----------------------------------------------------------------------------

    @Override
    protected void onRefreshStart() {
        noMoreData = false;
        if (refreshHeader != null) {
            refreshHeader.onStartAnimator(this, refreshHeader.getView().getHeight(), 0);
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    @Override
    protected void onLoadMoreStart() {
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing && refreshHeader != null) refreshHeader.onFinish(this, true);
        endRefresh();
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    // ---- settings ---------------------------------------------------------------------------

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        putRefreshHeader(header);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadMore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enable) {
        return this;  // no bounce animation here
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enable) {
        return this;  // no over-scroll drag animation here
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enable) {
        return this;  // loaded rows stay where the content puts them
    }

    @Override
    public RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        enableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }
}
