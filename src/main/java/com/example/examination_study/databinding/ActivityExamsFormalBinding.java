/*
 * Binds the formal exam screen: a nested answer area, the question list, instruction, progress and
 * timer text, previous, next and hand-in controls, two mode containers and a custom title row.
 * inflate builds the tree from the layout resource and hands it to bind. bind checks thirteen IDs
 * in a fixed order, binds the answer area as its own nested binding, and calls the private
 * constructor only when every view was found. That makes each field final and non-null for the
 * binding's lifetime, and getRoot returns the LinearLayout root.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ActivityExamsFormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included answer area rather than its root view, so callers reach its
   * children through this object.
   */
  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  @NonNull
  public final AppCompatTextView examinationInstructionsId;

  @NonNull
  public final RecyclerView examinationRecycler;

  @NonNull
  public final AppCompatTextView handInPapers;

  @NonNull
  public final AppCompatTextView lastQuestion;

  /**
   * Both mode containers are required, so the layout must contain ll_commentmodel and ll_testmodel
   * or bind throws.
   */
  @NonNull
  public final LinearLayout llCommentmodel;

  @NonNull
  public final LinearLayout llTestmodel;

  @NonNull
  public final AppCompatTextView nextQuestion;

  @NonNull
  public final AppCompatTextView scheduleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleRight;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Only bind calls this constructor, after all lookups succeed; several parameters share the type
   * AppCompatTextView, so the argument order in bind must match this list exactly, because a swap
   * would still compile.
   */
  private ActivityExamsFormalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnswerAreaBinding areaAnswer,
      @NonNull AppCompatTextView examinationInstructionsId,
      @NonNull RecyclerView examinationRecycler, @NonNull AppCompatTextView handInPapers,
      @NonNull AppCompatTextView lastQuestion, @NonNull LinearLayout llCommentmodel,
      @NonNull LinearLayout llTestmodel, @NonNull AppCompatTextView nextQuestion,
      @NonNull AppCompatTextView scheduleText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatImageView titleBackImg, @NonNull AppCompatTextView titleRight,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.areaAnswer = areaAnswer;
    this.examinationInstructionsId = examinationInstructionsId;
    this.examinationRecycler = examinationRecycler;
    this.handInPapers = handInPapers;
    this.lastQuestion = lastQuestion;
    this.llCommentmodel = llCommentmodel;
    this.llTestmodel = llTestmodel;
    this.nextQuestion = nextQuestion;
    this.scheduleText = scheduleText;
    this.timeText = timeText;
    this.titleBackImg = titleBackImg;
    this.titleRight = titleRight;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsFormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exams_formal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsFormalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw, with
    // id left on the view that was missing.
    missingId: {
      id = R.id.area_answer;
      View areaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaAnswer == null) {
        break missingId;
      }
      // The answer area is bound right after it is found and before the other twelve lookups, so
      // an exception from LayoutAnswerAreaBinding.bind surfaces even if later views are also
      // missing.
      LayoutAnswerAreaBinding binding_areaAnswer = LayoutAnswerAreaBinding.bind(areaAnswer);

      id = R.id.examination_instructions_id;
      AppCompatTextView examinationInstructionsId = ViewBindings.findChildViewById(rootView, id);
      if (examinationInstructionsId == null) {
        break missingId;
      }

      id = R.id.examination_recycler;
      RecyclerView examinationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (examinationRecycler == null) {
        break missingId;
      }

      id = R.id.hand_in_papers;
      AppCompatTextView handInPapers = ViewBindings.findChildViewById(rootView, id);
      if (handInPapers == null) {
        break missingId;
      }

      id = R.id.last_question;
      AppCompatTextView lastQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lastQuestion == null) {
        break missingId;
      }

      id = R.id.ll_commentmodel;
      LinearLayout llCommentmodel = ViewBindings.findChildViewById(rootView, id);
      if (llCommentmodel == null) {
        break missingId;
      }

      id = R.id.ll_testmodel;
      LinearLayout llTestmodel = ViewBindings.findChildViewById(rootView, id);
      if (llTestmodel == null) {
        break missingId;
      }

      id = R.id.next_question;
      AppCompatTextView nextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      AppCompatTextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_right;
      AppCompatTextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityExamsFormalBinding((LinearLayout) rootView, binding_areaAnswer,
          examinationInstructionsId, examinationRecycler, handInPapers, lastQuestion,
          llCommentmodel, llTestmodel, nextQuestion, scheduleText, timeText, titleBackImg,
          titleRight, titleTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
