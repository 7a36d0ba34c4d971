/*
 * Binds and unbinds Ppt_lock's single ListView field list_view, under the ButterKnife Unbinder
 * contract.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class Ppt_lock_ViewBinding implements Unbinder {
    private Ppt_lock target;

    public Ppt_lock_ViewBinding(Ppt_lock target) {
        this(target, target.getWindow().getDecorView());
    }

    public Ppt_lock_ViewBinding(Ppt_lock target, View source) {
        this.target = target;

        // Throws IllegalStateException naming field 'list_view' if R.id.list_view is missing under
        // source or is not a ListView.
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    }

    @Override
    public void unbind() {
        Ppt_lock target = this.target;
        // A repeat unbind() throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_view = null;
    }
}
