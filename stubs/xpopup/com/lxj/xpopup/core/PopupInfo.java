// Stand-in for XPopup 2.9.x (com.lxj.xpopup): the options a Builder gives its popup.
package com.lxj.xpopup.core;

import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean hasStatusBarShadow = false;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar = false;
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int navigationBarColor;
    public XPopupCallback xPopupCallback;
    /** Views whose touches do not dismiss the popup; their screen bounds go to notDismissWhenTouchInArea. */
    public ArrayList<View> notDismissWhenTouchInView;
    public ArrayList<Rect> notDismissWhenTouchInArea;
}
