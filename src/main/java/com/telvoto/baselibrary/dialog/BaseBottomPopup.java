/*
 * A bottom popup whose content is whatever layout id the caller passes, handed to the XPopup base
 * through getImplLayoutId; setTipVisible does nothing here and is left for subclasses.
 */
package com.telvoto.baselibrary.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * 传入布局即可使用的dialog 普通弹出效果
 */
public class BaseBottomPopup extends BottomPopupView {
    private int layId;//布局id
    private Context context;

    public BaseBottomPopup(Context context, int layId) {
        super(context);
        this.context=context;
        this.layId = layId;
    }

    @Override
    protected int getImplLayoutId() {
        return layId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }


    /**
     * 设置提示语（默认不做处理）
     */
    public void setTipVisible(boolean isVisible, String tip) {

    }

}
