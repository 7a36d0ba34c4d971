/*
 * A bottom sheet built on BaseDialog. Every constructor fixes the width fraction at 1.0, so the
 * dialog spans the full screen width, and the first constructor also passes height 0, which means
 * wrap content. initParams adds bottom gravity to the base sizing. When the keyboard is requested,
 * it also removes the decor view's padding so the sheet touches the screen edges.
 */
package com.demo.common.base;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.demo.common.R;

public abstract class BaseBottomDialog<T extends ViewBinding> extends BaseDialog<T> {
    public BaseBottomDialog(@NonNull Context context) {
        super(context, 1.0f,0f, R.style.ActionSheetDialogStyle);
    }

    public BaseBottomDialog(@NonNull Context context,float heightPixes) {
        super(context,1.0f ,heightPixes,R.style.ActionSheetDialogStyle);
    }
    public BaseBottomDialog(@NonNull Context context,float heightPixes,int themeId) {
        super(context,1.0f ,heightPixes,themeId);
    }

    /**
     * 底部弹出框一般情况下: 底部对齐 左右撑满
     * @param isShowKeyBoard 是否需要弹出软键盘
     */
    @Override
    public void initParams(boolean isShowKeyBoard) {
        super.initParams(isShowKeyBoard);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        if (isShowKeyBoard){
            getWindow().getDecorView().setPadding(0,0,0,0);
        }
    }
}
