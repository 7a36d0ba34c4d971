/*
 * Binds the layout_answer_area layout, whose top-level LinearLayout doubles as the answer
 * container. The wrapper serves on its own or nested: ItemQuestionsStudy2Binding builds one by
 * passing its area_answer view to bind. bind first takes the root as answerLayout, then looks up
 * eight children in a fixed order. It returns an instance only when every lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class LayoutAnswerAreaBinding implements ViewBinding {
  /**
   * Root of the tree. It is the same object as answerLayout, so changes through either field
   * affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root to this field, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView descripText;

  @NonNull
  public final LinearLayout llRightAnswer;

  @NonNull
  public final LinearLayout llRstars;

  /**
   * Rating widget found by rbstar_ans. Its sibling containers, ll_right_answer and ll_rstars, are
   * separate required LinearLayouts.
   */
  @NonNull
  public final RatingBar rbstarAns;

  @NonNull
  public final AppCompatTextView rightAnswerText;

  @NonNull
  public final AppCompatTextView rightMyanswerText;

  @NonNull
  public final AppCompatTextView tvAnswerareaJx;

  @NonNull
  public final AppCompatTextView tvAnswerareaTj;

  private LayoutAnswerAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull AppCompatTextView descripText,
      @NonNull LinearLayout llRightAnswer, @NonNull LinearLayout llRstars,
      @NonNull RatingBar rbstarAns, @NonNull AppCompatTextView rightAnswerText,
      @NonNull AppCompatTextView rightMyanswerText, @NonNull AppCompatTextView tvAnswerareaJx,
      @NonNull AppCompatTextView tvAnswerareaTj) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.descripText = descripText;
    this.llRightAnswer = llRightAnswer;
    this.llRstars = llRstars;
    this.rbstarAns = rbstarAns;
    this.rightAnswerText = rightAnswerText;
    this.rightMyanswerText = rightMyanswerText;
    this.tvAnswerareaJx = tvAnswerareaJx;
    this.tvAnswerareaTj = tvAnswerareaTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; a true attachToParent adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerAreaBinding bind(@NonNull View rootView) {
    int id;
    // The label is exited only from the null checks, and each check comes after an assignment to
    // id. That guarantees id is set when the error path reads it.
    missingId: {
      // The root view itself is the answer layout.
      LinearLayout answerLayout = (LinearLayout) rootView;

      // The first lookup comes after the root cast. A root that is not a LinearLayout therefore
      // fails with a ClassCastException before any id is checked, even when called from
      // ItemQuestionsStudy2Binding.
      id = R.id.descrip_text;
      AppCompatTextView descripText = ViewBindings.findChildViewById(rootView, id);
      if (descripText == null) {
        break missingId;
      }

      id = R.id.ll_right_answer;
      LinearLayout llRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llRightAnswer == null) {
        break missingId;
      }

      id = R.id.ll_rstars;
      LinearLayout llRstars = ViewBindings.findChildViewById(rootView, id);
      if (llRstars == null) {
        break missingId;
      }

      id = R.id.rbstar_ans;
      RatingBar rbstarAns = ViewBindings.findChildViewById(rootView, id);
      if (rbstarAns == null) {
        break missingId;
      }

      id = R.id.right_answer_text;
      AppCompatTextView rightAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerText == null) {
        break missingId;
      }

      id = R.id.right_myanswer_text;
      AppCompatTextView rightMyanswerText = ViewBindings.findChildViewById(rootView, id);
      if (rightMyanswerText == null) {
        break missingId;
      }

      id = R.id.tv_answerarea_jx;
      AppCompatTextView tvAnswerareaJx = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerareaJx == null) {
        break missingId;
      }

      // tv_answerarea_tj is the last check, so it is reported only if every earlier view was
      // found.
      id = R.id.tv_answerarea_tj;
      AppCompatTextView tvAnswerareaTj = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerareaTj == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as answerLayout, so getRoot() and
      // answerLayout return the same LinearLayout.
      return new LayoutAnswerAreaBinding((LinearLayout) rootView, answerLayout, descripText,
          llRightAnswer, llRstars, rbstarAns, rightAnswerText, rightMyanswerText, tvAnswerareaJx,
          tvAnswerareaTj);
    }
    // When this binding is nested, this exception propagates out of the outer bind before the
    // outer layout's remaining views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
