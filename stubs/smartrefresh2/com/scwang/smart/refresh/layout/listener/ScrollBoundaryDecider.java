// Stand-in for SmartRefreshLayout 2.1.x (com.scwang.smart.refresh): decides whether the content is at
// the edge where a pull may refresh or load more.
package com.scwang.smart.refresh.layout.listener;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
