// Stand-in for XPopup 2.9.x (com.lxj.xpopup): the cancel button of asConfirm was clicked.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
