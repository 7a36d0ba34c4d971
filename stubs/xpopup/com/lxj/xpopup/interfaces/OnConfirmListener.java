// Stand-in for XPopup 2.9.x (com.lxj.xpopup): the confirm button of asConfirm was clicked.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
