package com.telvoto.baselibrary.toast;

import android.content.Context;

/**
 * Toast的接口
 */

public interface ToastInterface {
    /**
     * 初始化
     * @param context   上下文
     */
    void init(Context context);

    /**
     * 显示Toast短事件
     * @param message :显示字段
     */
    void showMessage(String message);

    /**
     * 显示Toast长事件
     * @param message ：显示字段
     */
    void showLongMessage(String message);

    /**
     * 显示Toast短事件
     * @param resId 资源id
     */
    void showMessage(int resId);

    /**
     * 显示Toast长事件
     * @param resId 资源id
     */
    void showLongMessage(int resId);
}
