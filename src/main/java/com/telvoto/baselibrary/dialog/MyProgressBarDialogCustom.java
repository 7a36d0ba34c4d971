/*
 * Shows a loading dialog with an animated GIF loaded by Glide into a custom layout and keeps the
 * newest instance in a static field so DialodDismiss can close it from anywhere. Each show call
 * creates a new dialog and replaces that reference, so only the most recently shown dialog can be
 * closed through DialodDismiss; before any show it does nothing.
 */
package com.telvoto.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.R;

public class MyProgressBarDialogCustom extends Dialog {
    public Context context;
    /**
     * Shared by show and DialodDismiss; holds only the last dialog created.
     */
    public static MyProgressBarDialogCustom dialog;

    public MyProgressBarDialogCustom(Context context) {
        super(context);
        this.context = context;
    }

    public MyProgressBarDialogCustom(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 显示加载中的Dialog
     *
     * @param context
     * @return
     */
    public static MyProgressBarDialogCustom show(Context context) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.custom_prog_layout, null);
        ImageView loadingImageView = (ImageView) view.findViewById(R.id.loadingImageView);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).asGif().load(R.mipmap.loading_gif2_current).apply(options).into(loadingImageView);

        dialog = new MyProgressBarDialogCustom(context, R.style.Dialog);
        // Back press and outside taps do not close it; it stays until DialodDismiss or a direct
        // dismiss.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    /**
     * 判断是否正在显示当中，防止当进度条已经消失的时候，再调用dismiss方法出现异常
     */
    public static void DialodDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
