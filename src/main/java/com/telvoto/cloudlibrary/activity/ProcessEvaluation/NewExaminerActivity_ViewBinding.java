/*
 * Connects NewExaminerActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the year, month and week labels to onViewClicked. Construction must happen after
 * the activity's layout is set, since every lookup is required. unbind undoes both parts once,
 * clearing the fields and removing the three listeners.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.cloudlibrary.R;

public class NewExaminerActivity_ViewBinding implements Unbinder {
  private NewExaminerActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields are set to null.
   */
  private View tvYearView;
  private View tvMonthView;
  private View tvWeekView;

  public NewExaminerActivity_ViewBinding(NewExaminerActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewExaminerActivity_ViewBinding(final NewExaminerActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type throws, with the quoted text naming the field in the message.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // A debouncing listener drops a second click that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack1 = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    target.rlYear = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'rlYear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    target.rlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'rlMonth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack3 = Utils.findRequiredViewAsType(source, R.id.iv_back3, "field 'ivBack3'", ImageView.class);
    target.rlWeek = Utils.findRequiredViewAsType(source, R.id.rl_week, "field 'rlWeek'", LinearLayout.class);
    target.recyclerStudent = Utils.findRequiredViewAsType(source, R.id.recycler_student, "field 'recyclerStudent'", MyListView.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
  }

  @Override
  public void unbind() {
    NewExaminerActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above catch any later call.
    this.target = null;

    target.editSearch = null;
    target.tvYear = null;
    target.ivBack1 = null;
    target.rlYear = null;
    target.tvMonth = null;
    target.ivBack2 = null;
    target.rlMonth = null;
    target.tvWeek = null;
    target.ivBack3 = null;
    target.rlWeek = null;
    target.recyclerStudent = null;
    target.llChoose = null;
    target.layoutNodata = null;

    // Removing the listeners stops these views from calling back into an activity that has been
    // unbound.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
  }
}
