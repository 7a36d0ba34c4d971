/*
 * Centered dialog that explains a missing permission; confirm (124) usually opens the settings,
 * cancel is 123. The caller dismisses.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

public class PermissionTipsDialog extends Dialog {

    public interface DialogClickListener {
        void onClick(int type);
    }

    private DialogClickListener clickListener;

    private PermissionTipsDialog(Builder b) {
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

        public PermissionTipsDialog builder() {
            return new PermissionTipsDialog(this);
        }
    }
}
