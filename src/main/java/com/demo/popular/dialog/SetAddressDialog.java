/*
 * A bottom-sliding popup that shows whichever layout resource id the caller passes in; its other
 * overrides only call the base popup, so setup, animation and minimum height stay the library's
 * defaults.
 */
package com.demo.popular.dialog;

import android.content.Context;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class SetAddressDialog extends BottomPopupView {
    private int  layId ;

    public SetAddressDialog(Context context, int layId) {
        super(context);
        this.layId = layId ;
    }

    @Override
    protected int getImplLayoutId() {
        return layId ;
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
