/*
 * A partial-shadow XPopup whose content comes from the dialog_examiner layout and which adds
 * nothing to the base class's behaviour.
 */
package com.telvoto.cloudlibrary.widget;

import android.content.Context;

import com.telvoto.cloudlibrary.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class NewMyBasePopupView extends PartShadowPopupView {
    private int layId;
    public NewMyBasePopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The base class inflates this resource as the popup's body.
        return R.layout.dialog_examiner;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
