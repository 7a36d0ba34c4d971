// Stand-in for SmartRefreshLayout 1.0.5.x (com.scwang.smartrefresh.layout): both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
