// Stand-in for SmartRefreshLayout 1.0.5.x (com.scwang.smartrefresh.layout): the classic text header,
// built in code; it reads "refreshing" while the layout refreshes (smartrefresh2's ClassicsHeader,
// told by this version's layout).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ClassicsHeader setEnableLastTime(boolean enable) {
        super.setEnableLastTime(enable);
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        super.onStartAnimator(null, height, extendHeight);  // the text header does not use its layout
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return super.onFinish(null, success);
    }
}
