// Stand-in for SmartRefreshLayout 2.1.x (com.scwang.smart.refresh): called when a refresh starts.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
