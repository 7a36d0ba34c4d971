/*
 * A bottom popup that shows the layout resource given to its constructor; its other overrides just
 * call the base popup, so animation, setup and minimum height stay the library's defaults.
 */
package com.demo.popular.view;

import android.content.Context;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class CommentPopView extends BottomPopupView {
    private int layId;

    public CommentPopView(Context context, int layId) {
        super(context);
        this.layId = layId;
    }

    @Override
    protected int getImplLayoutId() {
        return layId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getMinimumHeight() {

        return super.getMinimumHeight();
    }
}
