// Stand-in for SmartRefreshLayout 2.1.x (com.scwang.smart.refresh): a part of the layout (a header) that is a view.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshComponent {
    View getView();
}
