/*
 * Static helpers around one shared progress dialog: show creates it lazily and displays it if not
 * already visible, hide dismisses it, and isShowing reports false before anything was created.
 */
package com.telvoto.baselibrary.dialog;

import android.content.Context;

//自定义加载中dialog工具类
public class MyProgressBarDialogTools {
    private static MyProgressBarDialogCustom dialogCustom; // 显示进度框

    public static void show(Context context){
        // The dialog shown is kept, so a later call while it shows adds none and hide dismisses it.
        if (null == dialogCustom){
            dialogCustom = new MyProgressBarDialogCustom(context);
        }
        if (!dialogCustom.isShowing()){
            dialogCustom = MyProgressBarDialogCustom.show(context);
        }
    }
    public static void hide(){
        if (null != dialogCustom){
            dialogCustom.DialodDismiss();
        }
    }

    public static boolean isShowing() {
        return null!=dialogCustom?dialogCustom.isShowing():false;
    }
}
