/*
 * Looks up the activity's header and filter views by id under one root view and stores them in the
 * activity's fields, then sets those fields back to null on unbind. Build it only after the
 * activity's content view is set, because every lookup is required and throws if its id is
 * missing. Unbind works once only; a second call throws.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.popular.R;
import com.yyydjk.library.DropDownMenu;

public class SingleStationExamActivity_ViewBinding implements Unbinder {
    private SingleStationExamActivity target;

    /**
     * Searches from the window's decor view, so any view in the activity's whole layout can be
     * found.
     */
    public SingleStationExamActivity_ViewBinding(SingleStationExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SingleStationExamActivity_ViewBinding(SingleStationExamActivity target, View source) {
        this.target = target;

        // Throws if the id isn't found or the view isn't the given class; the quoted text names
        // the field in that error.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
        target.activityTitleName = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.llState = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.llType = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        SingleStationExamActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowBack = null;
        target.activityTitleName = null;
        target.llTime = null;
        target.llState = null;
        target.llType = null;
        target.dropDownMenu = null;
    }
}
