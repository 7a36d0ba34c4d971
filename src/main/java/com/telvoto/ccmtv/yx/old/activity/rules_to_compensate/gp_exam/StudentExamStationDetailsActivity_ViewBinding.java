/*
 * Binds the activity's views from a root view into its fields and sends clicks on the grade text
 * view to the activity's onViewClicked method. The constructor keeps the clicked view in a field
 * of its own, so unbind can remove the listener after the activity's fields are nulled. Every
 * lookup is required and throws on a missing id, so the layout must already be inflated. Unbind
 * may run only once.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

public class StudentExamStationDetailsActivity_ViewBinding implements Unbinder {
    private StudentExamStationDetailsActivity target;

    /**
     * Held apart from target.tvGrade so the listener can still be removed after that field is
     * cleared.
     */
    private View tvGradeView;

    public StudentExamStationDetailsActivity_ViewBinding(StudentExamStationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudentExamStationDetailsActivity_ViewBinding(final StudentExamStationDetailsActivity target,
                                                         View source) {
        this.target = target;

        target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
        View view;
        // Fetched as a plain View first, so one reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        tvGradeView = view;
        // The debouncing listener drops a click that follows too closely on the one before, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.arrowBack = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
        target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
        target.stuRecyclerview = Utils.findRequiredViewAsType(source, R.id.stu_recyclerview, "field 'stuRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudentExamStationDetailsActivity target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutNodata = null;
        target.tvGrade = null;
        target.arrowBack = null;
        target.activityTitleName = null;
        target.ivImg = null;
        target.tvRealname = null;
        target.tvKeshi = null;
        target.stuRecyclerview = null;

        // Clearing the listener drops its hold on the captured activity, so the activity isn't
        // kept alive by the view.
        tvGradeView.setOnClickListener(null);
        tvGradeView = null;
    }
}
