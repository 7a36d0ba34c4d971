// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a popup whose content (getImplLayoutId) sits just below
// the builder's atView (moved by offsetX/offsetY).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {
    protected PopupContainer attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer != null) return;
        attachPopupContainer = new PopupContainer(getContext());
        attachPopupContainer.maxWidth = getMaxWidth();
        attachPopupContainer.maxHeight = getMaxHeight();
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        attachPopupContainer.inflate(getImplLayoutId());
    }

    @Override
    protected void doMeasurePosition() {
        if (attachPopupContainer == null || popupInfo == null) return;
        int x = popupInfo.offsetX;
        int y = popupInfo.offsetY;
        if (popupInfo.atView != null) {
            Rect rect = XPopupUtils.getViewRect(popupInfo.atView);
            x += rect.left;
            y += rect.bottom;
        }
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(y);
    }
}
