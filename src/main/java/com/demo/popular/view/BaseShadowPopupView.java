package com.demo.popular.view;

import android.content.Context;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Partial-shadow popup that inflates the layout id given at construction.
 */
public class BaseShadowPopupView extends PartShadowPopupView {

    private Context context;
    private int layId ;

    public BaseShadowPopupView(Context context, int layId) {
        super(context);
        this.context = context;
        this.layId = layId ;
    }

    @Override
    protected int getImplLayoutId() {
        return layId ;
    }

    /**
     * Does nothing here; callers may invoke it without any effect on the popup.
     */
    public void notifyDataChanged() {

    }

    /**
     * Does nothing here; a popup that filters its list by a keyword overrides it.
     */
    public void notifyDataChanged(String keyWord) {

    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
