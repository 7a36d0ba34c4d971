// Stand-in for XPopup 2.9.x (com.lxj.xpopup): the show animations a builder may name (the stand-in
// shows popups without animating).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
