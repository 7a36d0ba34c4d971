/*
 * Centered dialog with a title and one text field (e.g. a remark). DialogClickListener gets 124
 * and the typed text for confirm, 123 for cancel; the caller dismisses.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.widget.EditText;

public class CenterEditDialog extends Dialog {

    public interface DialogClickListener {
        void onClick(int type, String content);
    }

    private DialogClickListener clickListener;

    private CenterEditDialog(Builder b) {
        super(b.context);
        EditText edit = new EditText(b.context);
        edit.setHint(b.content);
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

    public static class Builder extends CenterTipsDialog.Form<Builder> {
        public Builder addHint(String hint) {
            return addContent(hint);
        }

        public CenterEditDialog builder() {
            return new CenterEditDialog(this);
        }
    }
}
