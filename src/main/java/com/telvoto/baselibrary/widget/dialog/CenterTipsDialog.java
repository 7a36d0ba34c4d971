/*
 * Centered confirm dialog with a message: DialogClickListener gets 124 for confirm, 123 for
 * cancel; the caller dismisses.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

public class CenterTipsDialog extends Dialog {

    public interface DialogClickListener {
        void onClick(int type);
    }

    private DialogClickListener clickListener;

    private CenterTipsDialog(Builder b) {
        super(b.context);
        AlertPanel.install(this, b.title, AlertPanel.text(b.context, b.content, 15, Color.parseColor("#666666")),
                b.cancel, b.confirm, which -> {
                    if (clickListener != null) {
                        clickListener.onClick(which);
                    } else {
                        dismiss();
                    }
                });
    }

    public void setClickListener(DialogClickListener listener) {
        this.clickListener = listener;
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content = "";
        private String cancel = "取消";
        private String confirm = "确定";

        public Builder init(Context context) {
            this.context = context;
            return this;
        }

        public Builder addTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addContent(String content) {
            this.content = content;
            return this;
        }

        public Builder addCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder addConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public CenterTipsDialog builder() {
            return new CenterTipsDialog(this);
        }
    }
}
