/*
 * Binds the eleven views of the activity_diy_question_review layout to typed fields. These are a
 * RecyclerView, an empty-state layout, a button, a back image, title text and several text views.
 * The title views are found by their own ids, not through a nested title bar binding. inflate
 * builds the tree and passes its root to bind, which checks every id in field order and throws a
 * NullPointerException naming the first absent one, so a returned binding always holds all eleven
 * views.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

/**
 * Fields are public final and set once in the private constructor, so callers read views directly
 * but cannot replace them.
 */
public final class ActivityDiyQuestionReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatButton btnCheckAnswersheet;

  /**
   * The lookup casts to NodataEmptyLayout, so a view of another class under layout_nodata throws
   * ClassCastException in bind.
   */
  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final RecyclerView rvDiyreview;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvRs1;

  @NonNull
  public final AppCompatTextView tvRs2;

  @NonNull
  public final AppCompatTextView tvRs3;

  @NonNull
  public final AppCompatTextView tvRs4;

  @NonNull
  public final AppCompatTextView tvRsTitle;

  private ActivityDiyQuestionReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView17,
      @NonNull AppCompatButton btnCheckAnswersheet, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull RecyclerView rvDiyreview, @NonNull AppCompatImageView titleBackImg,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvRs1,
      @NonNull AppCompatTextView tvRs2, @NonNull AppCompatTextView tvRs3,
      @NonNull AppCompatTextView tvRs4, @NonNull AppCompatTextView tvRsTitle) {
    this.rootView = rootView;
    this.appCompatTextView17 = appCompatTextView17;
    this.btnCheckAnswersheet = btnCheckAnswersheet;
    this.layoutNodata = layoutNodata;
    this.rvDiyreview = rvDiyreview;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
    this.tvRs1 = tvRs1;
    this.tvRs2 = tvRs2;
    this.tvRs3 = tvRs3;
    this.tvRs4 = tvRs4;
    this.tvRsTitle = tvRsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyQuestionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyQuestionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides layout params. Attaching is done afterwards
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diy_question_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyQuestionReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being looked up, so after a break it names the first absent one. For
      // instance, with every view present except tv_rs_3, the checks pass through tv_rs_2, break
      // at tv_rs_3, and the message names tv_rs_3; tv_rs_4 and tv_rs_title are never looked up.
      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.btn_check_answersheet;
      AppCompatButton btnCheckAnswersheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAnswersheet == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.rv_diyreview;
      RecyclerView rvDiyreview = ViewBindings.findChildViewById(rootView, id);
      if (rvDiyreview == null) {
        break missingId;
      }

      // title_back_img and title_tv are found directly in this layout's tree, unlike the screens
      // here that wrap the title in TitlebarBinding.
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

      id = R.id.tv_rs_1;
      AppCompatTextView tvRs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs1 == null) {
        break missingId;
      }

      id = R.id.tv_rs_2;
      AppCompatTextView tvRs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs2 == null) {
        break missingId;
      }

      id = R.id.tv_rs_3;
      AppCompatTextView tvRs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs3 == null) {
        break missingId;
      }

      id = R.id.tv_rs_4;
      AppCompatTextView tvRs4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRs4 == null) {
        break missingId;
      }

      id = R.id.tv_rs_title;
      AppCompatTextView tvRsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsTitle == null) {
        break missingId;
      }

      // The root cast requires the top-level view to be a LinearLayout. bind called on another
      // kind of root throws ClassCastException here, after all lookups have succeeded.
      return new ActivityDiyQuestionReviewBinding((LinearLayout) rootView, appCompatTextView17,
          btnCheckAnswersheet, layoutNodata, rvDiyreview, titleBackImg, titleTv, tvRs1, tvRs2,
          tvRs3, tvRs4, tvRsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
