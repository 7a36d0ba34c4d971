/*
 * Links VideoExamsResultActivity's view fields to views found by id under a source view, and sends
 * clicks on the back, answer record and retake views to its onViewClicked. Each lookup throws if
 * the id is missing or the view has the wrong type, so the layout must hold every listed id.
 * unbind undoes all of this and may run only once.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.cloudlibrary.R;

public class VideoExamsResultActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private VideoExamsResultActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewArrowBack;

  private View viewAnswerRecord;

  private View viewExamAgain;

  public VideoExamsResultActivity_ViewBinding(VideoExamsResultActivity target) {
    // With only an activity, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public VideoExamsResultActivity_ViewBinding(final VideoExamsResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    viewArrowBack = view;
    // Butter Knife's debouncing listener drops clicks that arrive too soon after one it handled,
    // so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.examsScore = Utils.findRequiredViewAsType(source, R.id.exams_score, "field 'examsScore'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_record, "field 'tvAnswerRecord' and method 'onViewClicked'");
    target.tvAnswerRecord = Utils.castView(view, R.id.tv_answer_record, "field 'tvAnswerRecord'", TextView.class);
    viewAnswerRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_again, "field 'tvExamAgain' and method 'onViewClicked'");
    target.tvExamAgain = Utils.castView(view, R.id.tv_exam_again, "field 'tvExamAgain'", TextView.class);
    viewExamAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTextScore = Utils.findRequiredViewAsType(source, R.id.tv_text_score, "field 'tvTextScore'", TextView.class);
    target.llBgColor = Utils.findRequiredViewAsType(source, R.id.ll_bg_color, "field 'llBgColor'", LinearLayout.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", BaseShapeTextView.class);
    target.btnExamAfter = Utils.findRequiredViewAsType(source, R.id.btn_exam_after, "field 'btnExamAfter'", BaseShapeTextView.class);
  }

  @Override
  public void unbind() {
    VideoExamsResultActivity target = this.target;
    // A second unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.examsScore = null;
    target.tvMiaoshu = null;
    target.tvAnswerRecord = null;
    target.tvExamAgain = null;
    target.tvTextScore = null;
    target.llBgColor = null;
    target.bgView = null;
    target.btnExamAfter = null;

    // Removing the listeners drops their reference to the activity.
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
    viewAnswerRecord.setOnClickListener(null);
    viewAnswerRecord = null;
    viewExamAgain.setOnClickListener(null);
    viewExamAgain = null;
  }
}
