/*
 * Centered dialog that explains a missing permission; confirm (124) usually opens the settings,
 * cancel is 123. The caller dismisses. It is a CenterTipsDialog under the names its callers use.
 */
package com.telvoto.baselibrary.widget.dialog;

public class PermissionTipsDialog extends CenterTipsDialog {

    public interface DialogClickListener extends CenterTipsDialog.DialogClickListener {
    }

    private PermissionTipsDialog(Builder b) {
        super(b);
    }

    public static class Builder extends Form<Builder> {
        public PermissionTipsDialog builder() {
            return new PermissionTipsDialog(this);
        }
    }
}
