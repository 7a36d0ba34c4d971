/*
 * Bottom XPopup whose content is the layout id handed in; subclasses fill it in onCreate.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.content.Context;

import com.telvoto.baselibrary.dialog.BaseBottomPopup;

public class MyBottomPopupView extends BaseBottomPopup {

    public MyBottomPopupView(Context context, int layoutId) {
        super(context, layoutId);
    }
}
