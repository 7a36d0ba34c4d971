// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a popup whose content (getImplLayoutId) sits at the
// builder's offsetX/offsetY from the top left of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    protected PopupContainer positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (positionPopupContainer != null) return;
        positionPopupContainer = new PopupContainer(getContext());
        positionPopupContainer.maxWidth = getMaxWidth();
        positionPopupContainer.maxHeight = getMaxHeight();
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        positionPopupContainer.inflate(getImplLayoutId());
    }

    @Override
    protected void doMeasurePosition() {
        if (positionPopupContainer == null || popupInfo == null) return;
        positionPopupContainer.setTranslationX(popupInfo.offsetX);
        positionPopupContainer.setTranslationY(popupInfo.offsetY);
    }
}
