/*
 * A centered XPopup dialog whose content is whichever layout resource id the caller passes in;
 * getImplLayoutId hands that stored id to the CenterPopupView base when it builds the view.
 */
package com.telvoto.baselibrary.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class BaseCenterPopup extends CenterPopupView {
    private Context context;
    private int layId;

    public BaseCenterPopup(Context context, int layId) {
        super(context);
        this.context=context;
        this.layId=layId;
    }

    @Override
    protected int getImplLayoutId() {
        return layId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void notifyDataChanged(){
    }
}
