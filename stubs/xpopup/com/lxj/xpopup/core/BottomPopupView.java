// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a popup whose content (getImplLayoutId) sits at the bottom
// of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    protected PopupContainer bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer != null) return;
        bottomPopupContainer = new PopupContainer(getContext());
        bottomPopupContainer.maxWidth = getMaxWidth();
        bottomPopupContainer.maxHeight = getMaxHeight();
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomPopupContainer.inflate(getImplLayoutId());
    }
}
