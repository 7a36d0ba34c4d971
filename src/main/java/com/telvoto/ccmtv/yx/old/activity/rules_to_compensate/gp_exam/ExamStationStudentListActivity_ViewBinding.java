/*
 * Looks up the activity's no-data layout, back arrow, title text and student list in the view tree
 * and stores them on the activity's fields, and unbind clears them again. The one-argument
 * constructor searches the window's decor view, so the content view must be set first. Unbind may
 * run only once.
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

public class ExamStationStudentListActivity_ViewBinding implements Unbinder {
  private ExamStationStudentListActivity target;

  public ExamStationStudentListActivity_ViewBinding(ExamStationStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not the named class, and
   * the quoted field name goes into that message.
   */
  public ExamStationStudentListActivity_ViewBinding(ExamStationStudentListActivity target, View source) {
    this.target = target;

    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.id_layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.studentRecyclerview = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.student_recyclerview, "field 'studentRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamStationStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind hit the null check above and throw.
    this.target = null;

    target.layoutNodata = null;
    target.arrowBack = null;
    target.activityTitleName = null;
    target.studentRecyclerview = null;
  }
}
