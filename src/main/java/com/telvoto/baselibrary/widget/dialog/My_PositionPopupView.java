/*
 * XPopup shown at a free position (the exam menu). Subclasses give the layout in getImplLayoutId;
 * onebyone_display is the paper's "one question at a time" flag ("1" = on).
 */
package com.telvoto.baselibrary.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.core.PositionPopupView;

public class My_PositionPopupView extends PositionPopupView {
    protected final String onebyone_display;

    public My_PositionPopupView(Context context, String onebyone_display) {
        super(context);
        this.onebyone_display = onebyone_display;
    }
}
