/*
 * Static entry point that passes each toast call unchanged to the single ToastHelper instance, so
 * callers hold no helper reference and the helper can be replaced in one place.
 */
package com.telvoto.baselibrary.toast;

import android.content.Context;

/**
 * Toast调用的帮助类，分离各Toast工具的调用。这个帮助类其实看个人喜好，我们也可以直接调用各Toast的函数。这个类只提供了统一函数名。
 * 调用前需要先初始化
 * 如果需要切不同的helper，只需要更改此类中ToastHelper即可。
 */

public class UIToast {

    /**
     * 初始化
     * @param context 上下文Context
     */
    public static void init(Context context) {
        ToastHelper.getInstance().init(context);
    }

    /**
     * 显示短Toast
     * @param message   message
     */
    public static void showMessage(String message) {
        // String and resource-id overloads go to the matching helper overloads; whether a toast is
        // short or long depends only on which method is called.
        ToastHelper.getInstance().showMessage(message);
    }

    /**
     * 显示长Toast
     * @param message   message
     */
    public static void showLongMessage(String message) {
        ToastHelper.getInstance().showLongMessage(message);
    }

    /**
     * 显示短Toast
     * @param resId 资源ID
     */
    public static void showMessage(int resId) {
        ToastHelper.getInstance().showMessage(resId);
    }

    /**
     * 显示长Toast
     * @param resId 资源ID
     */
    public static void showLongMessage(int resId) {
        ToastHelper.getInstance().showLongMessage(resId);
    }
}
