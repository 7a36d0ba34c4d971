/*
 * Fills the activity's view fields by finding each view by id inside a root view, and clears them
 * again on unbind. Each lookup fails if the view is missing or has another type, and names the
 * field in the error.
 */
package com.telvoto.cloudlibrary.activity.enterHos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

public class EnterHospitalStudentDetailsActivity1_ViewBinding implements Unbinder {
    private EnterHospitalStudentDetailsActivity1 target;

    /**
     * Uses the window's decor view as the root; the activity's ButterKnife.bind(this) call leads
     * here.
     */
    public EnterHospitalStudentDetailsActivity1_ViewBinding(EnterHospitalStudentDetailsActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterHospitalStudentDetailsActivity1_ViewBinding(EnterHospitalStudentDetailsActivity1 target, View source) {
        // Keeps the target so that unbind can clear the same fields later.
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'mTitle'", TextView.class);
        target.evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluate'", LinearLayout.class);
        target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
        target.teaching_layout = Utils.findRequiredViewAsType(source, R.id.teaching_layout, "field 'teaching_layout'", LinearLayout.class);
        target.sign_text = Utils.findRequiredViewAsType(source, R.id.sign_text, "field 'sign_text'", TextView.class);
        target.sign_date = Utils.findRequiredViewAsType(source, R.id.sign_date, "field 'sign_date'", TextView.class);
        target.user_list = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'user_list'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.tranining_nodata, "field 'emptyView'", NodataEmptyLayout.class);
    }

    /**
     * Sets target to null first, so a second call finds it null and throws instead of clearing the
     * fields twice.
     */
    @Override
    public void unbind() {
        EnterHospitalStudentDetailsActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.evaluate = null;
        target.code_layout = null;
        target.teaching_layout = null;
        target.sign_text = null;
        target.sign_date = null;
        target.user_list = null;
        target.emptyView = null;
    }
}
