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
    private ClickListenerInterface clickListener;

    public SubmitDialog(Context context, String message) {
        super(context);
        this.context = context;
        AlertPanel.install(this, null, AlertPanel.text(context, message, 16, Color.parseColor("#333333")),
                "取消", "确定", which -> {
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

    public SubmitDialog setClicklistener(ClickListenerInterface listener) {
        this.clickListener = listener;
        return this;
    }
}
