/*
 * Centered dialog with a title and one text field (e.g. a remark). DialogClickListener gets 124
 * and the typed text for confirm, 123 for cancel; the caller dismisses.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

public class CenterEditDialog extends Dialog {

    public interface DialogClickListener {
        void onClick(int type, String content);
    }

    private DialogClickListener clickListener;

    private CenterEditDialog(Builder b) {
        super(b.context);
        EditText edit = new EditText(b.context);
        edit.setHint(b.hint);
        AlertPanel.install(this, b.title, edit, b.cancel, b.confirm, which -> {
            if (clickListener != null) {
                clickListener.onClick(which, edit.getText().toString());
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
        private String hint = "";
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

        public Builder addHint(String hint) {
            this.hint = hint;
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

        public CenterEditDialog builder() {
            return new CenterEditDialog(this);
        }
    }
}
