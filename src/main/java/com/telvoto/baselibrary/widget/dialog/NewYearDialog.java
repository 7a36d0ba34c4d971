/*
 * Pop-up advertisement of the home page: the picture from url (its width / height give the aspect
 * ratio) with a close button below. Tapping the picture reports DETAIL, the close button CLOSE;
 * the listener decides when to dismiss.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class NewYearDialog {

    public enum TYPE {
        CLOSE, DETAIL
    }

    public interface OnItemClickListener {
        void onClick(TYPE type, Dialog dialog);
    }

    private static final NewYearDialog INSTANCE = new NewYearDialog();

    private Context context;
    private String url;
    private int width;
    private int height;
    private OnItemClickListener listener;

    public static NewYearDialog getInstance() {
        return INSTANCE;
    }

    /** Starts a new dialog description for this context. */
    public NewYearDialog init(Context context) {
        this.context = context;
        url = null;
        width = 0;
        height = 0;
        listener = null;
        return this;
    }

    public NewYearDialog url(String url) {
        this.url = url;
        return this;
    }

    public NewYearDialog width(int width) {
        this.width = width;
        return this;
    }

    public NewYearDialog height(int height) {
        this.height = height;
        return this;
    }

    public NewYearDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog show() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int w = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        int h = width > 0 && height > 0 ? w * height / width : w;
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(url).into(image);
        root.addView(image, new LinearLayout.LayoutParams(w, h));
        TextView close = AlertPanel.text(context, "×", 28, Color.WHITE);
        int size = AlertPanel.dp(context, 44);
        root.addView(close, new LinearLayout.LayoutParams(size, size));
        image.setOnClickListener(v -> {
            if (listener != null) listener.onClick(TYPE.DETAIL, dialog);
        });
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(TYPE.CLOSE, dialog);
            } else {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }
}
