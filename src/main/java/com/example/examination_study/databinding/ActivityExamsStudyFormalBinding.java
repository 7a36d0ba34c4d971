/*
 * Holds typed references to the views of the activity_exams_study_formal layout, so callers can
 * skip repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_exams_study_formal and pass its root to bind. bind looks up 27 required
 * children in a fixed order and creates the instance through the private constructor. The included
 * answer area is wrapped in its own LayoutAnswerAreaBinding instead of being exposed as a plain
 * view. Every reference is final and set once, so a binding stays tied to one tree; inflating
 * again gives a new tree and a new binding.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.examination_study.R;

public final class ActivityExamsStudyFormalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed as LinearLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the area_answer include. bind creates it from the found view before any later
   * lookup runs.
   */
  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  @NonNull
  public final CardView cdComment;

  @NonNull
  public final AppCompatTextView examinationInstructionsId;

  @NonNull
  public final ViewPager2 examinationViewpager;

  @NonNull
  public final AppCompatTextView handInPapers;

  @NonNull
  public final AppCompatTextView handInPause;

  @NonNull
  public final LinearLayout llBom1;

  @NonNull
  public final LinearLayout llBom2;

  @NonNull
  public final LinearLayout llBom3;

  @NonNull
  public final LinearLayout llBom4;

  @NonNull
  public final LinearLayout llCommentmodel;

  @NonNull
  public final LinearLayout llTestmodel;

  @NonNull
  public final NestedScrollView nscMain;

  @NonNull
  public final AppCompatTextView scheduleText;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleRight;

  @NonNull
  public final AppCompatTextView titleTime;

  /**
   * Typed as a plain TextView, unlike the AppCompat views around it, so without a cast only
   * TextView methods are available.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvAnscard;

  @NonNull
  public final AppCompatTextView tvAnscoll;

  @NonNull
  public final AppCompatTextView tvBom1;

  @NonNull
  public final AppCompatTextView tvBom2;

  @NonNull
  public final AppCompatTextView tvBom3;

  @NonNull
  public final AppCompatTextView tvBom4;

  @NonNull
  public final AppCompatTextView tvCommentNums;

  @NonNull
  public final AppCompatTextView tvQuestiontoptitle;

  @NonNull
  public final AppCompatTextView tvQuestiontoptype;

  /**
   * Private, so only bind creates instances and every field has passed a null check before it is
   * stored; the parameter order must match the call at the end of bind.
   */
  private ActivityExamsStudyFormalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnswerAreaBinding areaAnswer, @NonNull CardView cdComment,
      @NonNull AppCompatTextView examinationInstructionsId,
      @NonNull ViewPager2 examinationViewpager, @NonNull AppCompatTextView handInPapers,
      @NonNull AppCompatTextView handInPause, @NonNull LinearLayout llBom1,
      @NonNull LinearLayout llBom2, @NonNull LinearLayout llBom3, @NonNull LinearLayout llBom4,
      @NonNull LinearLayout llCommentmodel, @NonNull LinearLayout llTestmodel,
      @NonNull NestedScrollView nscMain, @NonNull AppCompatTextView scheduleText,
      @NonNull AppCompatImageView titleBackImg, @NonNull AppCompatTextView titleRight,
      @NonNull AppCompatTextView titleTime, @NonNull TextView titleTv,
      @NonNull AppCompatTextView tvAnscard, @NonNull AppCompatTextView tvAnscoll,
      @NonNull AppCompatTextView tvBom1, @NonNull AppCompatTextView tvBom2,
      @NonNull AppCompatTextView tvBom3, @NonNull AppCompatTextView tvBom4,
      @NonNull AppCompatTextView tvCommentNums, @NonNull AppCompatTextView tvQuestiontoptitle,
      @NonNull AppCompatTextView tvQuestiontoptype) {
    this.rootView = rootView;
    this.areaAnswer = areaAnswer;
    this.cdComment = cdComment;
    this.examinationInstructionsId = examinationInstructionsId;
    this.examinationViewpager = examinationViewpager;
    this.handInPapers = handInPapers;
    this.handInPause = handInPause;
    this.llBom1 = llBom1;
    this.llBom2 = llBom2;
    this.llBom3 = llBom3;
    this.llBom4 = llBom4;
    this.llCommentmodel = llCommentmodel;
    this.llTestmodel = llTestmodel;
    this.nscMain = nscMain;
    this.scheduleText = scheduleText;
    this.titleBackImg = titleBackImg;
    this.titleRight = titleRight;
    this.titleTime = titleTime;
    this.titleTv = titleTv;
    this.tvAnscard = tvAnscard;
    this.tvAnscoll = tvAnscoll;
    this.tvBom1 = tvBom1;
    this.tvBom2 = tvBom2;
    this.tvBom3 = tvBom3;
    this.tvBom4 = tvBom4;
    this.tvCommentNums = tvCommentNums;
    this.tvQuestiontoptitle = tvQuestiontoptitle;
    this.tvQuestiontoptype = tvQuestiontoptype;
  }

  /**
   * Returns the same object that bind received, so attaching it to a parent attaches the whole
   * bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the root, and
   * nothing is attached; the caller must attach the returned root.
   */
  @NonNull
  public static ActivityExamsStudyFormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsStudyFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the inflater returns this layout's
    // root and not the parent; the parent, if given, still supplies the root's LayoutParams.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_exams_study_formal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first absent one. For example, if both
   * cd_comment and tv_bom3 are missing, only cd_comment is reported.
   */
  @NonNull
  public static ActivityExamsStudyFormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it already holds the id whose lookup
      // failed.
      id = R.id.area_answer;
      // Kept as a plain View because it is wrapped in LayoutAnswerAreaBinding on the next step and
      // not stored itself.
      View areaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaAnswer == null) {
        break missingId;
      }
      // If LayoutAnswerAreaBinding.bind throws, it does so before cd_comment and the later ids are
      // checked.
      LayoutAnswerAreaBinding binding_areaAnswer = LayoutAnswerAreaBinding.bind(areaAnswer);

      id = R.id.cd_comment;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails here with ClassCastException rather than later when it is used.
      CardView cdComment = ViewBindings.findChildViewById(rootView, id);
      if (cdComment == null) {
        break missingId;
      }

      id = R.id.examination_instructions_id;
      AppCompatTextView examinationInstructionsId = ViewBindings.findChildViewById(rootView, id);
      if (examinationInstructionsId == null) {
        break missingId;
      }

      id = R.id.examination_viewpager;
      ViewPager2 examinationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (examinationViewpager == null) {
        break missingId;
      }

      id = R.id.hand_in_papers;
      AppCompatTextView handInPapers = ViewBindings.findChildViewById(rootView, id);
      if (handInPapers == null) {
        break missingId;
      }

      id = R.id.hand_in_pause;
      AppCompatTextView handInPause = ViewBindings.findChildViewById(rootView, id);
      if (handInPause == null) {
        break missingId;
      }

      id = R.id.ll_bom1;
      LinearLayout llBom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBom1 == null) {
        break missingId;
      }

      id = R.id.ll_bom2;
      LinearLayout llBom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBom2 == null) {
        break missingId;
      }

      id = R.id.ll_bom3;
      LinearLayout llBom3 = ViewBindings.findChildViewById(rootView, id);
      if (llBom3 == null) {
        break missingId;
      }

      id = R.id.ll_bom4;
      LinearLayout llBom4 = ViewBindings.findChildViewById(rootView, id);
      if (llBom4 == null) {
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

      id = R.id.nsc_main;
      NestedScrollView nscMain = ViewBindings.findChildViewById(rootView, id);
      if (nscMain == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      AppCompatTextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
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

      id = R.id.title_time;
      AppCompatTextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_anscard;
      AppCompatTextView tvAnscard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnscard == null) {
        break missingId;
      }

      id = R.id.tv_anscoll;
      AppCompatTextView tvAnscoll = ViewBindings.findChildViewById(rootView, id);
      if (tvAnscoll == null) {
        break missingId;
      }

      id = R.id.tv_bom1;
      AppCompatTextView tvBom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBom1 == null) {
        break missingId;
      }

      id = R.id.tv_bom2;
      AppCompatTextView tvBom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBom2 == null) {
        break missingId;
      }

      id = R.id.tv_bom3;
      AppCompatTextView tvBom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBom3 == null) {
        break missingId;
      }

      id = R.id.tv_bom4;
      AppCompatTextView tvBom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBom4 == null) {
        break missingId;
      }

      id = R.id.tv_comment_nums;
      AppCompatTextView tvCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNums == null) {
        break missingId;
      }

      id = R.id.tv_questiontoptitle;
      AppCompatTextView tvQuestiontoptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestiontoptitle == null) {
        break missingId;
      }

      id = R.id.tv_questiontoptype;
      AppCompatTextView tvQuestiontoptype = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestiontoptype == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class raises ClassCastException
      // even when every child was found.
      return new ActivityExamsStudyFormalBinding((LinearLayout) rootView, binding_areaAnswer,
          cdComment, examinationInstructionsId, examinationViewpager, handInPapers, handInPause,
          llBom1, llBom2, llBom3, llBom4, llCommentmodel, llTestmodel, nscMain, scheduleText,
          titleBackImg, titleRight, titleTime, titleTv, tvAnscard, tvAnscoll, tvBom1, tvBom2,
          tvBom3, tvBom4, tvCommentNums, tvQuestiontoptitle, tvQuestiontoptype);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same for every missing view; only the message says which id was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
