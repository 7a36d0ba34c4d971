/*
 * Wires views from a GradeListActivity layout into the activity's fields, then clears them again.
 * A constructor looks up each view by resource id under a root view (either one passed in or the
 * window's decor view) and assigns it to a field. unbind later nulls every field, and it works
 * only once per binding.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

public class GradeListActivity_ViewBinding implements Unbinder {
    private GradeListActivity target;

    /**
     * Searches the whole window, so the activity's content view must already be set.
     */
    public GradeListActivity_ViewBinding(GradeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GradeListActivity_ViewBinding(GradeListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class, and
        // the quoted field name goes into that error. The ids come from three different R classes.
        target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
        target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, com.telvoto.cloudlibrary.R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvExamType = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_exam_type, "field 'tvExamType'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvAverageScore = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_average_score, "field 'tvAverageScore'", TextView.class);
        target.gradeRecyclerview = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.grade_recyclerview, "field 'gradeRecyclerview'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
    }

    @Override
    public void unbind() {
        GradeListActivity target = this.target;
        // A second call fails here, since the reference is cleared below before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views.
        target.arrowBack = null;
        target.activityTitleName = null;
        target.tvType = null;
        target.tvExamType = null;
        target.tvTotalScore = null;
        target.tvAverageScore = null;
        target.gradeRecyclerview = null;
        target.tvStatus = null;
        target.layoutNodata = null;
    }
}
