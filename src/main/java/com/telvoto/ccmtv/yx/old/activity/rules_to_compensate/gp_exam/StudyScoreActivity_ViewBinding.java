/*
 * Connects the StudyScoreActivity view fields to views found under a root view and routes
 * back-arrow clicks to onViewClicked. unbind reverses this and may be called only once for each
 * binding.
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
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

public class StudyScoreActivity_ViewBinding implements Unbinder {
  private StudyScoreActivity target;

  private View view7f09017e;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public StudyScoreActivity_ViewBinding(StudyScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyScoreActivity_ViewBinding(final StudyScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all four views. DebouncingOnClickListener drops further clicks until the main thread
    // has handled the first.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    // Kept only so unbind can remove the listener set here.
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.title_name, "field 'activityTitleName'", TextView.class);
    target.scoreRecyclerview = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.score_recyclerview, "field 'scoreRecyclerview'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudyScoreActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.scoreRecyclerview = null;
    target.layoutNodata = null;

    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
  }
}
