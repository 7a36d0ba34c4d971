/*
 * The ToastInterface that UIToast hands each call to: plain Android toasts on the main thread, with
 * the application's context from init.
 */
package com.telvoto.baselibrary.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastHelper implements ToastInterface {
    private static final ToastHelper instance = new ToastHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static ToastHelper getInstance() {
        return instance;
    }

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private void show(CharSequence message, int duration) {
        if (context == null || message == null) {
            return;
        }
        handler.post(() -> Toast.makeText(context, message, duration).show());
    }

    @Override
    public void showMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showMessage(int resId) {
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showLongMessage(int resId) {
        if (context != null) {
            show(context.getString(resId), Toast.LENGTH_LONG);
        }
    }
}
