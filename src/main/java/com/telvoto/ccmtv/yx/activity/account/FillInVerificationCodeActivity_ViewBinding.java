/*
 * Connects FillInVerificationCodeActivity to its layout: each field is looked up under a root view
 * and assigned, and the timer and next-step views send their clicks to the activity's
 * onViewClicked. Binding must run after the activity's layout is set. unbind reverses the work by
 * clearing the fields and detaching both listeners, and a second call throws.
 */
package com.telvoto.ccmtv.yx.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.bottom.RoundedButton;
import com.telvoto.baselibrary.widget.code.PhoneCode;
import com.telvoto.ccmtv.yx.R;

public class FillInVerificationCodeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the activity's fields; once it is null, the binding counts
     * as cleared.
     */
    private FillInVerificationCodeActivity target;
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View tvTimerView;
    private View btnNextStepView;

    public FillInVerificationCodeActivity_ViewBinding(FillInVerificationCodeActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public FillInVerificationCodeActivity_ViewBinding(final FillInVerificationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.vc_phone_number = Utils.findRequiredViewAsType(source, R.id.vc_phone_number, "field 'vc_phone_number'", TextView.class);
        // findRequiredView throws with this description when the id is absent, so a missing view
        // fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'onViewClicked'");
        target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
        tvTimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same method, so onViewClicked must tell the timer view
                // and the next-step button apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onViewClicked'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", com.telvoto.baselibrary.widget.bottom.RoundedButton.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id comes from the com.demo.common R class rather than the app's own R.
        target.pc_1 = Utils.findRequiredViewAsType(source, com.demo.common.R.id.pc_1, "field 'pc_1'", com.telvoto.baselibrary.widget.code.PhoneCode.class);
    }

    @Override
    public void unbind() {
        FillInVerificationCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vc_phone_number = null;
        target.tv_timer = null;
        target.btn_next_step = null;
        target.pc_1 = null;

        tvTimerView.setOnClickListener(null);
        tvTimerView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
