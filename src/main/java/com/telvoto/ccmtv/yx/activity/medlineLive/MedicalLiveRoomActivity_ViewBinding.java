/*
 * Binds the live-room activity's tab layout by view id and clears that reference when unbind is
 * called. Unbinding works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.telvoto.ccmtv.yx.activity.medlineLive;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.ccmtv.yx.R;

public class MedicalLiveRoomActivity_ViewBinding implements Unbinder {
    private MedicalLiveRoomActivity target;

    @UiThread
    public MedicalLiveRoomActivity_ViewBinding(MedicalLiveRoomActivity target) {
        // The window's decor view is used as the root, so the id is searched in the whole activity
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedicalLiveRoomActivity_ViewBinding(MedicalLiveRoomActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'mTabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        MedicalLiveRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the field, which is what makes a repeat unbind fail.
        this.target = null;

        target.mTabLayout = null;
    }
}
