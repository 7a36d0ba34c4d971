// Stand-in for SmartRefreshLayout 1.0.5.x (com.scwang.smartrefresh.layout): a header view that the
// layout shows while it refreshes.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public interface RefreshHeader extends RefreshComponent {
    /** The refresh has started. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The refresh has ended; returns how long (ms) the header wants to stay. */
    int onFinish(RefreshLayout layout, boolean success);
}
