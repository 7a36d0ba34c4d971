// Stand-in for SmartRefreshLayout 2.1.x (com.scwang.smart.refresh): both callbacks in one.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
