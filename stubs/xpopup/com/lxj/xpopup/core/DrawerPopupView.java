// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a full-height popup whose content (getImplLayoutId) sits at
// the left edge, or the right one when the builder's popupPosition is Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected PopupContainer drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (drawerContentContainer != null) return;
        drawerContentContainer = new PopupContainer(getContext());
        drawerContentContainer.maxWidth = getMaxWidth();
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        drawerContentContainer.inflate(getImplLayoutId());
    }

    @Override
    protected void doMeasurePosition() {
        if (drawerContentContainer == null) return;
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        LayoutParams lp = (LayoutParams) drawerContentContainer.getLayoutParams();
        lp.gravity = right ? Gravity.END : Gravity.START;
        drawerContentContainer.setLayoutParams(lp);
    }
}
