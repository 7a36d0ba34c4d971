/*
 * Binds the user statistics screen's views into the fields of a UserStatisticsActivity and clears
 * them again. The two-argument constructor looks up each view by resource id in a source view and
 * casts it to the field's type, and unbind sets every one of those fields back to null. The
 * one-argument constructor uses the activity window's decor view as the source, so the activity's
 * content view must already be set when it runs. Each binding object can be unbound only once.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telvoto.ccmtv.yx.R;

/**
 * 个人统计-view和组建绑定
 *
 */
public class UserStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind clears the fields of the same activity. It becomes null after the first
     * unbind, which marks the binding as used up.
     */
    private UserStatisticsActivity target;

    public UserStatisticsActivity_ViewBinding(UserStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserStatisticsActivity_ViewBinding(UserStatisticsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not in the source or if the view is not of
        // the given class. The quoted field name is used in that error message.
        target.mPieChart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mPieChart1'", PieChart.class);
        target.mPieChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'mPieChart2'", PieChart.class);
        target.mLengendlayout1 = Utils.findRequiredViewAsType(source, R.id.ll_lengendlayout1, "field 'mLengendlayout1'", LinearLayout.class);
        target.mLengendlayout2 = Utils.findRequiredViewAsType(source, R.id.ll_lengendlayout2, "field 'mLengendlayout2'", LinearLayout.class);
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'mLineChart'", LineChart.class);

        target.tv_total_online_time = Utils.findRequiredViewAsType(source, R.id.total_online_time, "field 'tv_total_online_time'", TextView.class);
        target.tv_video_num = Utils.findRequiredViewAsType(source, R.id.video_num, "field 'tv_video_num'", TextView.class);
        target.tv_percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'tv_percent'", TextView.class);
        target.tv_spend_total_time = Utils.findRequiredViewAsType(source, R.id.spend_total_time, "field 'tv_spend_total_time'", TextView.class);
        target.tv_spend_per_time = Utils.findRequiredViewAsType(source, R.id.spend_per_time, "field 'tv_spend_per_time'", TextView.class);
        target.tv_exam_total = Utils.findRequiredViewAsType(source, R.id.exam_total, "field 'tv_exam_total'", TextView.class);
        target.tv_max_exam_score = Utils.findRequiredViewAsType(source, R.id.max_exam_score, "field 'tv_max_exam_score'", TextView.class);
        target.tv_min_exam_score = Utils.findRequiredViewAsType(source, R.id.min_exam_score, "field 'tv_min_exam_score'", TextView.class);
        target.middle_pic = Utils.findRequiredViewAsType(source, R.id.middle_pic, "field 'middle_pic'", LinearLayout.class);
        target.bottom_pic = Utils.findRequiredViewAsType(source, R.id.bottom_pic, "field 'bottom_pic'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserStatisticsActivity target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer refers to the activity.
        this.target = null;
        // Every field set in the constructor is nulled here, in the same order, so the activity
        // stops holding the views of its layout.
        target.mPieChart1 = null;
        target.mPieChart2 = null;
        target.mLengendlayout1 = null;
        target.mLengendlayout2 = null;
        target.mLineChart = null;
        target.tv_total_online_time = null;
        target.tv_video_num = null;
        target.tv_percent = null;
        target.tv_spend_total_time = null;
        target.tv_spend_per_time = null;
        target.tv_exam_total = null;
        target.tv_max_exam_score = null;
        target.tv_min_exam_score = null;
        target.middle_pic = null;
        target.bottom_pic = null;
    }
}
