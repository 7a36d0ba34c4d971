/*
 * Binds and unbinds File_down's single FrameLayout field fl, under the ButterKnife Unbinder
 * contract.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class File_down_ViewBinding implements Unbinder {
    private File_down target;

    public File_down_ViewBinding(File_down target) {
        this(target, target.getWindow().getDecorView());
    }

    public File_down_ViewBinding(File_down target, View source) {
        this.target = target;

        // Throws IllegalStateException naming field 'fl' if R.id.fl is missing under source or is
        // not a FrameLayout.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        File_down target = this.target;
        // A repeat unbind() throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl = null;
    }
}
