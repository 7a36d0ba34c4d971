// Stand-in for SmartRefreshLayout 2.1.x (com.scwang.smart.refresh): a header view that the
// layout shows while it refreshes.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
    /** The refresh has started. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The refresh has ended; returns how long (ms) the header wants to stay. */
    int onFinish(RefreshLayout layout, boolean success);
}
