/*
 * Connects BeforeOrAfterTestActivity to its layout: it looks up each required view by id, casts it
 * into the matching field, and routes clicks on the back arrow and the submit button to
 * onViewClicked. unbind reverses this, clearing the fields and detaching both listeners, and it
 * can run only once.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;

public class BeforeOrAfterTestActivity_ViewBinding implements Unbinder {
  private BeforeOrAfterTestActivity target;

  private View arrowBackView;

  private View summitTestView;

  /**
   * Uses the window's decor view as the lookup root, so the content layout must already be set.
   */
  public BeforeOrAfterTestActivity_ViewBinding(BeforeOrAfterTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeforeOrAfterTestActivity_ViewBinding(final BeforeOrAfterTestActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when a required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    // The clickable view is kept so unbind can detach its listener later.
    arrowBackView = view;
    // The debouncing listener drops a click that comes in quick succession after another, which
    // stops a double tap from firing twice.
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
    BeforeOrAfterTestActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.rlTestQuestion = null;
    target.tvSummitTest = null;
    target.tvSelectNum = null;
    target.tvTotalQuestionNum = null;

    // Detaching the listeners drops their references to the activity as well as the view
    // references.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    summitTestView.setOnClickListener(null);
    summitTestView = null;
  }
}
