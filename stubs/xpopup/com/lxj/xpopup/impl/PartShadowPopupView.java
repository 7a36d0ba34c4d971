// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a full-width popup whose content (getImplLayoutId) hangs
// below the builder's atView; only the part of the screen below that view is shaded, and a touch above
// it dismisses too.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    private int shadowTop;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer != null) return;
        attachPopupContainer = new FrameLayout(getContext());
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    @Override
    protected void doMeasurePosition() {
        if (attachPopupContainer == null) return;
        int top = 0;
        if (popupInfo != null && popupInfo.atView != null) {
            Rect rect = XPopupUtils.getViewRect(popupInfo.atView);
            top = rect.bottom;
        }
        if (popupInfo != null) top += popupInfo.offsetY;
        shadowTop = top;
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.topMargin = top;
        attachPopupContainer.setLayoutParams(lp);
    }

    @Override
    public void draw(Canvas canvas) {
        // shade only below the anchor: clip the background to that part
        canvas.save();
        canvas.clipRect(0, shadowTop, getWidth(), getHeight());
        super.draw(canvas);
        canvas.restore();
    }
}
