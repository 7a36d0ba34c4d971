/*
 * Binds the fragment_choice_question_tow layout: a ConstraintLayout root containing two
 * LinearLayouts, a check box, a switch, left and right RecyclerViews and a plain View. inflate
 * creates the tree and passes it to bind. bind fetches the seven children in declaration order and
 * either returns a complete instance or throws naming the first missing one.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * FragmentChoiceQuestionTowBinding 用于绑定第二种选择题页面布局中的控件。
 */
public final class FragmentChoiceQuestionTowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout, so the view with id choice_question_two_back must be a LinearLayout
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout choiceQuestionTwoBack;

  /** 复选框 */
  @NonNull
  public final AppCompatCheckBox choiceQuestionTwoCheck;

  /** 左侧容器 */
  @NonNull
  public final LinearLayout choiceQuestionTwoLeftLinear;

  /** 左侧列表 */
  @NonNull
  public final RecyclerView choiceQuestionTwoLeftRv;

  /** 右侧列表 */
  @NonNull
  public final RecyclerView choiceQuestionTwoRightRv;

  /** 切换开关 */
  @NonNull
  public final Switch choiceQuestionTwoSwitchCheck;

  /**
   * Plain View: any view class at this id is accepted.
   */
  @NonNull
  public final View choiceQuestionTwoView;

  private FragmentChoiceQuestionTowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceQuestionTwoBack,
      @NonNull AppCompatCheckBox choiceQuestionTwoCheck,
      @NonNull LinearLayout choiceQuestionTwoLeftLinear,
      @NonNull RecyclerView choiceQuestionTwoLeftRv,
      @NonNull RecyclerView choiceQuestionTwoRightRv,
      @NonNull Switch choiceQuestionTwoSwitchCheck,
      @NonNull View choiceQuestionTwoView) {
    this.rootView = rootView;
    this.choiceQuestionTwoBack = choiceQuestionTwoBack;
    this.choiceQuestionTwoCheck = choiceQuestionTwoCheck;
    this.choiceQuestionTwoLeftLinear = choiceQuestionTwoLeftLinear;
    this.choiceQuestionTwoLeftRv = choiceQuestionTwoLeftRv;
    this.choiceQuestionTwoRightRv = choiceQuestionTwoRightRv;
    this.choiceQuestionTwoSwitchCheck = choiceQuestionTwoSwitchCheck;
    this.choiceQuestionTwoView = choiceQuestionTwoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceQuestionTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceQuestionTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. Attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_question_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceQuestionTowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves the
    // missing view's id for the message.
    missingId:
    {
      // Lookups run in the same order as the constructor parameters; reordering them changes only
      // which id is reported when several are missing.
      id = R.id.choice_question_two_back;
      LinearLayout choiceQuestionTwoBack = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoBack == null) {
        break missingId;
      }

      id = R.id.choice_question_two_check;
      AppCompatCheckBox choiceQuestionTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoCheck == null) {
        break missingId;
      }

      id = R.id.choice_question_two_left_linear;
      LinearLayout choiceQuestionTwoLeftLinear = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoLeftLinear == null) {
        break missingId;
      }

      id = R.id.choice_question_two_left_rv;
      RecyclerView choiceQuestionTwoLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoLeftRv == null) {
        break missingId;
      }

      id = R.id.choice_question_two_right_rv;
      RecyclerView choiceQuestionTwoRightRv = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoRightRv == null) {
        break missingId;
      }

      id = R.id.choice_question_two_switch_check;
      Switch choiceQuestionTwoSwitchCheck = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoSwitchCheck == null) {
        break missingId;
      }

      id = R.id.choice_question_two_view;
      View choiceQuestionTwoView = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTwoView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the last check: a different root type throws
      // ClassCastException after all seven children were found.
      return new FragmentChoiceQuestionTowBinding((ConstraintLayout) rootView,
          choiceQuestionTwoBack, choiceQuestionTwoCheck, choiceQuestionTwoLeftLinear,
          choiceQuestionTwoLeftRv, choiceQuestionTwoRightRv, choiceQuestionTwoSwitchCheck,
          choiceQuestionTwoView);
    }
    // For example, a layout lacking the switch but holding every view looked up before it reports
    // choice_question_two_switch_check, and the view after the switch is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
