/*
 * "Are you sure?" dialog with a message: confirm calls doConfirm, cancel calls doCancel, each with
 * the dialog's context; the dialog closes either way.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

public class SubmitDialog extends Dialog {

    public interface ClickListenerInterface {
        void doConfirm(Context context);

        void doCancel(Context context);
    }

    private final Context context;
    private final String message;
    private ClickListenerInterface clickListener;
    private String cancelText = "取消";
    private String confirmText = "确定";

    public SubmitDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
        install();
    }

    private void install() {
        AlertPanel.install(this, null, AlertPanel.text(context, message, 16, Color.parseColor("#333333")),
                cancelText, confirmText, which -> {
                    dismiss();
                    if (clickListener != null) {
                        if (which == AlertPanel.CONFIRM) {
                            clickListener.doConfirm(this.context);
                        } else {
                            clickListener.doCancel(this.context);
                        }
                    }
                });
    }

    public SubmitDialog setCancleButton(String text) {
        cancelText = text;
        install();
        return this;
    }

    public SubmitDialog setConfirmButton(String text) {
        confirmText = text;
        install();
        return this;
    }

    public SubmitDialog setClicklistener(ClickListenerInterface listener) {
        this.clickListener = listener;
        return this;
    }
}
