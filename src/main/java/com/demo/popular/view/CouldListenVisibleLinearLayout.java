/*
 * A LinearLayout that reports each change in its window's visibility by showing a toast.
 */
package com.demo.popular.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvoto.baselibrary.toast.UIToast;

public class CouldListenVisibleLinearLayout extends LinearLayout {
    public CouldListenVisibleLinearLayout(Context context) {
        super(context);
    }

    public CouldListenVisibleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouldListenVisibleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CouldListenVisibleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Shows "显示了" (shown) when the window becomes visible and "消失了" (disappeared) when it
        // becomes invisible or gone; the base call runs first so normal window-visibility handling
        // is kept.
        if (visibility == VISIBLE) {
            UIToast.showMessage("显示了");
        } else if (visibility == INVISIBLE || visibility == GONE) {
            UIToast.showMessage("消失了");
        }
    }
}
