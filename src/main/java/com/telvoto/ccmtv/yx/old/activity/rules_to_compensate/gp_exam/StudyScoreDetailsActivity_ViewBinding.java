/*
 * Connects the StudyScoreDetailsActivity view fields to views found under a root view and routes
 * back-arrow clicks to onViewClicked. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.popular.R;

public class StudyScoreDetailsActivity_ViewBinding implements Unbinder {
  private StudyScoreDetailsActivity target;

  private View view7f09017e;

  /**
   * Looks up every view under the activity window's decor view.
   */
  public StudyScoreDetailsActivity_ViewBinding(StudyScoreDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyScoreDetailsActivity_ViewBinding(final StudyScoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing or the view's type differs, so the layout must hold
    // all seven views. The debouncing listener ignores further clicks until the main thread has
    // handled the first.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    // Held only so unbind can detach the click listener.
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.title_name, "field 'activityTitleName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_state, "field 'tvState'", TextView.class);
    target.myRecyclerview = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.my_recyclerview, "field 'myRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyScoreDetailsActivity target = this.target;
    // target is cleared here, so a second unbind fails the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.arrowBack = null;
    target.activityTitleName = null;
    target.tvDate = null;
    target.tvText = null;
    target.tvTotalScore = null;
    target.tvState = null;
    target.myRecyclerview = null;

    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
  }
}
