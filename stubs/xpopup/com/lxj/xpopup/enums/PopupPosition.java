// Stand-in for XPopup 2.9.x (com.lxj.xpopup): the side a drawer or attached popup takes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
