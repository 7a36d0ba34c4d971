/*
 * Binds an AnswerQuestionsRecordActivity to its layout in the ButterKnife manner. The constructor
 * finds each view by id under a root view and stores it in the activity's fields. Clicks on the
 * back arrow and the answer-record icon go to the activity's onViewClicked, and those two views
 * are kept here so unbind can detach their listeners. Unbind may be called only once after
 * construction.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.recyclerview.BetterGesturesRecyclerView;
import com.telvoto.cloudlibrary.R;

public class AnswerQuestionsRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the already-unbound flag.
   */
  private AnswerQuestionsRecordActivity target;

  private View arrowBackView;

  private View ivAnswerRecordView;

  public AnswerQuestionsRecordActivity_ViewBinding(AnswerQuestionsRecordActivity target) {
    // Searches the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerQuestionsRecordActivity_ViewBinding(final AnswerQuestionsRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this fails with the given description instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackView = view;
    // The listener is debounced, so a rapid second tap is dropped; both clickable views share
    // onViewClicked, which can tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer_record, "field 'ivAnswerRecord' and method 'onViewClicked'");
    target.ivAnswerRecord = Utils.castView(view, R.id.iv_answer_record, "field 'ivAnswerRecord'", ImageView.class);
    ivAnswerRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTotalVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_total_video_num, "field 'tvTotalVideoNum'", TextView.class);
    target.rlAnswerRecord = Utils.findRequiredViewAsType(source, R.id.rl_answer_record, "field 'rlAnswerRecord'", BetterGesturesRecyclerView.class);
    target.topAtView = Utils.findRequiredView(source, R.id.top_at_view, "field 'topAtView'");
  }

  @Override
  public void unbind() {
    AnswerQuestionsRecordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.tvTitle = null;
    target.ivAnswerRecord = null;
    target.tvExamName = null;
    target.tvOrder = null;
    target.tvTotalVideoNum = null;
    target.rlAnswerRecord = null;
    target.topAtView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    ivAnswerRecordView.setOnClickListener(null);
    ivAnswerRecordView = null;
  }
}
