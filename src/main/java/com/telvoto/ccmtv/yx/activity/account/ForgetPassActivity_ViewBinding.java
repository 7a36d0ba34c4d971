/*
 * Assigns the five views of ForgetPassActivity from its layout and clears them again on unbind. It
 * attaches no listeners; the activity sets those itself in initBefore. Binding must happen after
 * the content view exists.
 */
package com.telvoto.ccmtv.yx.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    private ForgetPassActivity target;

    public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing under source, so a layout that lacks any of the five
     * views fails here.
     */
    public ForgetPassActivity_ViewBinding(ForgetPassActivity target, View source) {
        this.target = target;

        target.forget_phone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forget_phone'", TextView.class);
        target.forget_code = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forget_code'", TextView.class);
        target.forget_pass = Utils.findRequiredViewAsType(source, R.id.forget_pass, "field 'forget_pass'", TextView.class);
        target.sendCode = Utils.findRequiredViewAsType(source, R.id.forget_sendCode, "field 'sendCode'", TextView.class);
        target.submit_ = Utils.findRequiredViewAsType(source, R.id.submit_, "field 'submit_'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPassActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forget_phone = null;
        target.forget_code = null;
        target.forget_pass = null;
        target.sendCode = null;
        target.submit_ = null;
    }
}
