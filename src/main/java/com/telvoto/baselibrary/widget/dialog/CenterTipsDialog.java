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

    CenterTipsDialog(Form<?> b) {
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

    public static class Builder extends Form<Builder> {
        public CenterTipsDialog builder() {
            return new CenterTipsDialog(this);
        }
    }

    /** The builder's fields and setters, shared with PermissionTipsDialog's and CenterEditDialog's (content as the hint). */
    @SuppressWarnings("unchecked")
    public static class Form<B extends Form<B>> {
        Context context;
        String title;
        String content = "";
        String cancel = "取消";
        String confirm = "确定";

        public B init(Context context) {
            this.context = context;
            return (B) this;
        }

        public B addTitle(String title) {
            this.title = title;
            return (B) this;
        }

        public B addContent(String content) {
            this.content = content;
            return (B) this;
        }

        public B addCancel(String cancel) {
            this.cancel = cancel;
            return (B) this;
        }

        public B addConfirm(String confirm) {
            this.confirm = confirm;
            return (B) this;
        }
    }
}
