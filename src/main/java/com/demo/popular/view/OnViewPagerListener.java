/*
 * Callbacks a paging list uses to report page changes, finished setup and reaching its end.
 */
package com.demo.popular.view;

public interface OnViewPagerListener {
    //释放监听
    void onPageRelease(boolean isNext, int position,boolean isPlaying);

    //选中监听
    void onPageSelected(int position, boolean isBottom);
    //初始化完成
    void onInitComplete();
    //到底部了
    void onBottom();
}
