/*
 * Binds the thirteen views of the activity_diyanswer_sheet layout to typed fields. Among them are
 * a CircleProgressView, a RadioGroup, a RecyclerView, an empty-state layout and several answer
 * text views. inflate builds the tree and passes its root to bind, or bind takes a root inflated
 * elsewhere. bind looks up ids in field order and stops at the first absent one with a
 * NullPointerException naming it, so a returned binding holds every view. Only references are
 * kept; nothing here sets text or listeners.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.view.CircleProgressView;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

/**
 * All instances come from bind through the private constructor, so the fields are never null and
 * never reassigned.
 */
public final class ActivityDiyanswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  /**
   * The lookup casts to CircleProgressView, so a view of another class with id cp_answer_pr throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleProgressView cpAnswerPr;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  /**
   * A nested LinearLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llExamModel1;

  /**
   * Only the group gets a field; any child buttons have no fields here and are reached through the
   * group.
   */
  @NonNull
  public final RadioGroup rgAnsModel;

  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvAnswerError;

  @NonNull
  public final AppCompatTextView tvAnswerNot;

  @NonNull
  public final AppCompatTextView tvAnswerRate;

  @NonNull
  public final AppCompatTextView tvAnswerRight;

  private ActivityDiyanswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull CircleProgressView cpAnswerPr, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull LinearLayout llExamModel1, @NonNull RadioGroup rgAnsModel,
      @NonNull RecyclerView rvAnswerSheet, @NonNull AppCompatImageView titleBackImg,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvAnswerError,
      @NonNull AppCompatTextView tvAnswerNot, @NonNull AppCompatTextView tvAnswerRate,
      @NonNull AppCompatTextView tvAnswerRight) {
    this.rootView = rootView;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView8 = appCompatTextView8;
    this.cpAnswerPr = cpAnswerPr;
    this.layoutNodata = layoutNodata;
    this.llExamModel1 = llExamModel1;
    this.rgAnsModel = rgAnsModel;
    this.rvAnswerSheet = rvAnswerSheet;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
    this.tvAnswerError = tvAnswerError;
    this.tvAnswerNot = tvAnswerNot;
    this.tvAnswerRate = tvAnswerRate;
    this.tvAnswerRight = tvAnswerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyanswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyanswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params. addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diyanswer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyanswerSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it on the absent view. For example, if
      // rv_answer_sheet is absent, the first six checks pass, the seventh breaks, and the message
      // names rv_answer_sheet.
      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.cp_answer_pr;
      CircleProgressView cpAnswerPr = ViewBindings.findChildViewById(rootView, id);
      if (cpAnswerPr == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.ll_exam_model1;
      LinearLayout llExamModel1 = ViewBindings.findChildViewById(rootView, id);
      if (llExamModel1 == null) {
        break missingId;
      }

      id = R.id.rg_ans_model;
      RadioGroup rgAnsModel = ViewBindings.findChildViewById(rootView, id);
      if (rgAnsModel == null) {
        break missingId;
      }

      id = R.id.rv_answer_sheet;
      RecyclerView rvAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerSheet == null) {
        break missingId;
      }

      // The back image and title text are found by their own ids in this tree, not through a
      // nested TitlebarBinding.
      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_answer_error;
      AppCompatTextView tvAnswerError = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerError == null) {
        break missingId;
      }

      id = R.id.tv_answer_not;
      AppCompatTextView tvAnswerNot = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNot == null) {
        break missingId;
      }

      id = R.id.tv_answer_rate;
      AppCompatTextView tvAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRate == null) {
        break missingId;
      }

      id = R.id.tv_answer_right;
      AppCompatTextView tvAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given root is not a LinearLayout. This
      // happens only after every lookup has passed.
      return new ActivityDiyanswerSheetBinding((LinearLayout) rootView, appCompatTextView6,
          appCompatTextView8, cpAnswerPr, layoutNodata, llExamModel1, rgAnsModel, rvAnswerSheet,
          titleBackImg, titleTv, tvAnswerError, tvAnswerNot, tvAnswerRate, tvAnswerRight);
    }
    // getResourceName maps the int id to its package:type/entry name for the message. The
    // NullPointerException then propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
