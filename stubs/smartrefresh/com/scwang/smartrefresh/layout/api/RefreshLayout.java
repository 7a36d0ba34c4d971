// Stand-in for SmartRefreshLayout 1.0.5.x (com.scwang.smartrefresh.layout): the refresh layout's interface.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setEnableAutoLoadmore(boolean enable);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    RefreshLayout setEnableOverScrollDrag(boolean enable);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enable);

    RefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmoreWithNoMoreData();

    boolean autoRefresh();

    boolean isRefreshing();

    boolean isLoading();
}
