/*
 * Prompt dialog (e.g. asking for a permission) with a message and two buttons whose texts can be
 * changed; confirm calls doConfirm, cancel doCancel, and the dialog closes either way.
 */
package com.telvoto.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.telvoto.baselibrary.widget.dialog.AlertPanel;

public class TipsDialog extends Dialog {

    public interface ClickListenerInterface {
        void doConfirm(Context context);

        void doCancel(Context context);
    }

    private final Context context;
    private final String message;
    private String cancelText = "取消";
    private String confirmText = "确定";
    private ClickListenerInterface clickListener;
    private boolean built;

    public TipsDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    public TipsDialog setClicklistener(ClickListenerInterface listener) {
        this.clickListener = listener;
        return this;
    }

    public TipsDialog setCancleButton(String text) {
        this.cancelText = text;
        return this;
    }

    public TipsDialog setConfirmButton(String text) {
        this.confirmText = text;
        return this;
    }

    @Override
    public void show() {
        if (!built) {
            built = true;
            TextView body = AlertPanel.text(context, message, 16, Color.parseColor("#333333"));
            AlertPanel.install(this, null, body, cancelText, confirmText, which -> {
                dismiss();
                if (clickListener != null) {
                    if (which == AlertPanel.CONFIRM) {
                        clickListener.doConfirm(context);
                    } else {
                        clickListener.doCancel(context);
                    }
                }
            });
        }
        super.show();
    }
}
