/*
 * Binds the fragment_choice_question_one layout: a ConstraintLayout root with a check box, a
 * switch, two card views, a selected-text view, left and right RecyclerViews and a plain View.
 * bind looks up all eight children in a fixed order and builds the instance only when every one
 * exists; otherwise it throws naming the first missing id. inflate is a thin front end that
 * creates the tree and then calls bind.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * FragmentChoiceQuestionOneBinding 用于绑定第一种选择题页面布局中的控件。
 */
public final class FragmentChoiceQuestionOneBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /** 复选框 */
  @NonNull
  public final AppCompatCheckBox choiceQuestionOneCheck;

  /** 卡片容器 */
  @NonNull
  public final CardView choiceQuestionOneFrame;

  /** 左侧列表 */
  @NonNull
  public final RecyclerView choiceQuestionOneLeftRv;

  /** 右侧列表 */
  @NonNull
  public final RecyclerView choiceQuestionOneRightRv;

  /** 已选内容卡片 */
  @NonNull
  public final CardView choiceQuestionOneSelected;

  /** 已选内容文本 */
  @NonNull
  public final AppCompatTextView choiceQuestionOneSelectedText;

  /** 切换开关 */
  @NonNull
  public final Switch choiceQuestionOneSwitchCheck;

  /**
   * Bound as a plain View, so any view class at this id is accepted; callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View choiceQuestionOneView;

  /**
   * Private, and bind is the only caller; bind has already checked every argument for null, which
   * is what keeps the NonNull annotations true.
   */
  private FragmentChoiceQuestionOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox choiceQuestionOneCheck,
      @NonNull CardView choiceQuestionOneFrame,
      @NonNull RecyclerView choiceQuestionOneLeftRv,
      @NonNull RecyclerView choiceQuestionOneRightRv,
      @NonNull CardView choiceQuestionOneSelected,
      @NonNull AppCompatTextView choiceQuestionOneSelectedText,
      @NonNull Switch choiceQuestionOneSwitchCheck,
      @NonNull View choiceQuestionOneView) {
    this.rootView = rootView;
    this.choiceQuestionOneCheck = choiceQuestionOneCheck;
    this.choiceQuestionOneFrame = choiceQuestionOneFrame;
    this.choiceQuestionOneLeftRv = choiceQuestionOneLeftRv;
    this.choiceQuestionOneRightRv = choiceQuestionOneRightRv;
    this.choiceQuestionOneSelected = choiceQuestionOneSelected;
    this.choiceQuestionOneSelectedText = choiceQuestionOneSelectedText;
    this.choiceQuestionOneSwitchCheck = choiceQuestionOneSwitchCheck;
    this.choiceQuestionOneView = choiceQuestionOneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // optional addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choice_question_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceQuestionOneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below and skips the constructor, so a partly
    // bound instance is never created.
    missingId:
    {
      // findChildViewById searches the descendants of rootView, so the root view's own id is never
      // matched by any of these lookups.
      id = R.id.choice_question_one_check;
      AppCompatCheckBox choiceQuestionOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneCheck == null) {
        break missingId;
      }

      id = R.id.choice_question_one_frame;
      CardView choiceQuestionOneFrame = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneFrame == null) {
        break missingId;
      }

      id = R.id.choice_question_one_left_rv;
      RecyclerView choiceQuestionOneLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneLeftRv == null) {
        break missingId;
      }

      id = R.id.choice_question_one_right_rv;
      RecyclerView choiceQuestionOneRightRv = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneRightRv == null) {
        break missingId;
      }

      id = R.id.choice_question_one_selected;
      CardView choiceQuestionOneSelected = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneSelected == null) {
        break missingId;
      }

      id = R.id.choice_question_one_selected_text;
      AppCompatTextView choiceQuestionOneSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneSelectedText == null) {
        break missingId;
      }

      id = R.id.choice_question_one_switch_check;
      // Typed as the framework Switch rather than an AppCompat widget, so the view at this id must
      // be an android.widget.Switch or a subclass.
      Switch choiceQuestionOneSwitchCheck = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneSwitchCheck == null) {
        break missingId;
      }

      id = R.id.choice_question_one_view;
      View choiceQuestionOneView = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a layout with another root type fails
      // here with ClassCastException even though all children were found.
      return new FragmentChoiceQuestionOneBinding((ConstraintLayout) rootView,
          choiceQuestionOneCheck, choiceQuestionOneFrame, choiceQuestionOneLeftRv,
          choiceQuestionOneRightRv, choiceQuestionOneSelected, choiceQuestionOneSelectedText,
          choiceQuestionOneSwitchCheck, choiceQuestionOneView);
    }
    // For example, if the right list is missing but everything before it is present, id was last
    // set to choice_question_one_right_rv, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
