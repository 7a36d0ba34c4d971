/*
 * Centered XPopup whose content is the layout id handed in; subclasses fill it in initPopupContent.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.content.Context;

import com.telvoto.baselibrary.dialog.BaseCenterPopup;

public class BaseCenterPopupView extends BaseCenterPopup {

    public BaseCenterPopupView(Context context, int layoutId) {
        super(context, layoutId);
    }
}
