// Stand-in for XPopup 2.9.x (com.lxj.xpopup): a popup's lifecycle callbacks (Builder.setPopupCallback).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Return true to take the back press yourself. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
