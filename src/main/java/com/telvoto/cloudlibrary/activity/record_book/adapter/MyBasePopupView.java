/*
 * Partial-shadow popup from the XPopup library whose content is inflated from the
 * popupview_solarterms layout; onCreate adds nothing to the parent's setup.
 */
package com.telvoto.cloudlibrary.activity.record_book.adapter;

import android.content.Context;

import com.telvoto.cloudlibrary.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class MyBasePopupView extends PartShadowPopupView {

    private int UILayout;

    public MyBasePopupView(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_solarterms;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
