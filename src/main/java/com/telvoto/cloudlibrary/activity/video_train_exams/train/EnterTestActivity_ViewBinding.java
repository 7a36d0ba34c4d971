/*
 * Wires EnterTestActivity's annotated fields to the views in its layout and sends taps on the back
 * arrow and submit button to onViewClicked. unbind reverses this.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;

public class EnterTestActivity_ViewBinding implements Unbinder {
  private EnterTestActivity target;

  private View arrowBackView;

  private View summitTestView;

  public EnterTestActivity_ViewBinding(EnterTestActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public EnterTestActivity_ViewBinding(final EnterTestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.rlTestQuestion = Utils.findRequiredViewAsType(source, R.id.rl_test_question, "field 'rlTestQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_summit_test, "field 'tvSummitTest' and method 'onViewClicked'");
    target.tvSummitTest = Utils.castView(view, R.id.tv_summit_test, "field 'tvSummitTest'", BaseShapeTextView.class);
    summitTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvTotalQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_total_question_num, "field 'tvTotalQuestionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterTestActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.rlTestQuestion = null;
    target.tvSummitTest = null;
    target.tvSelectNum = null;
    target.tvTotalQuestionNum = null;

    // Detaching the listeners stops the views from holding a reference to the activity through
    // these closures.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    summitTestView.setOnClickListener(null);
    summitTestView = null;
  }
}
