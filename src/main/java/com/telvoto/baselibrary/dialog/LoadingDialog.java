/*
 * Small "loading" dialog: an animated GIF with an optional message on a dark rounded card. Built
 * with Builder(context).msg(..).gifImage(..).cancelable(..).canceledOnTouchOutside(..).build().
 */
package com.telvoto.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvoto.baselibrary.widget.dialog.AlertPanel;

public class LoadingDialog extends Dialog {

    private LoadingDialog(Builder b) {
        super(b.context);
        Context context = b.context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        int pad = AlertPanel.dp(context, 16);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(AlertPanel.dp(context, 8));
        card.setBackground(bg);
        ImageView gif = new ImageView(context);
        int size = AlertPanel.dp(context, 48);
        card.addView(gif, new LinearLayout.LayoutParams(size, size));
        if (b.gifRes != 0) {
            Glide.with(context).asGif().load(b.gifRes).into(gif);
        }
        if (!TextUtils.isEmpty(b.msg)) {
            card.addView(AlertPanel.text(context, b.msg, 14, Color.WHITE));
        }
        setContentView(card);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
    }

    public static class Builder {
        private final Context context;
        private String msg;
        private int gifRes;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder gifImage(int resId) {
            this.gifRes = resId;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }
}
