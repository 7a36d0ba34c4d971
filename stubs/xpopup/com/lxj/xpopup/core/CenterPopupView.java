// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a popup whose content (getImplLayoutId) sits in the
// middle of the screen, at most 80% of the app width unless getMaxWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected PopupContainer centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : max;
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer != null) return;
        centerPopupContainer = new PopupContainer(getContext());
        centerPopupContainer.maxWidth = getMaxWidth();
        centerPopupContainer.maxHeight = getMaxHeight();
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        centerPopupContainer.inflate(getImplLayoutId());
        if (popupInfo != null) {
            centerPopupContainer.setTranslationX(popupInfo.offsetX);
            centerPopupContainer.setTranslationY(popupInfo.offsetY);
        }
    }
}
