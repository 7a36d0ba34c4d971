package com.demo.common.widget;

/**
 * 滚动阶段变化监听
 */
public interface OnScrollStageChangedListener {
    /**
     * param
     * stage：滚动阶段
     * position：item位置
     * top：item距离recyclerView顶部位置
     */
    public void onChanged(int stage, int position, int top);
}
