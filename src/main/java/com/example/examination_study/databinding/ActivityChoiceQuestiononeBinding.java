/*
 * Binds the ten views of the activity_choice_questionone layout to typed fields, one of them a
 * nested TitlebarBinding for the title bar. inflate creates the tree and hands its root to bind;
 * bind may also be called on a root inflated elsewhere. Lookups run in field order, and the first
 * absent id aborts with a NullPointerException naming it, so no instance exists with a view left
 * out. The binding only holds references and adds no listeners or other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

/**
 * Instances are made only by bind through the private constructor, so every field is non-null and
 * fixed for the binding's life.
 */
public final class ActivityChoiceQuestiononeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox choiceQuestionOneCheck;

  @NonNull
  public final CardView choiceQuestionOneFrame;

  @NonNull
  public final RecyclerView choiceQuestionOneLeftRv;

  @NonNull
  public final RecyclerView choiceQuestionOneRightRv;

  @NonNull
  public final CardView choiceQuestionOneSelected;

  @NonNull
  public final AppCompatTextView choiceQuestionOneSelectedText;

  @NonNull
  public final Switch choiceQuestionOneSwitchCheck;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id. The other fields
   * would throw ClassCastException at their assignment in bind if the layout used a different
   * class.
   */
  @NonNull
  public final View choiceQuestionOneView;

  @NonNull
  public final AppCompatTextView examinationStarted;

  /**
   * A nested binding rather than the title bar's root view, so the bar's child views are reached
   * through this field.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityChoiceQuestiononeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox choiceQuestionOneCheck, @NonNull CardView choiceQuestionOneFrame,
      @NonNull RecyclerView choiceQuestionOneLeftRv, @NonNull RecyclerView choiceQuestionOneRightRv,
      @NonNull CardView choiceQuestionOneSelected,
      @NonNull AppCompatTextView choiceQuestionOneSelectedText,
      @NonNull Switch choiceQuestionOneSwitchCheck, @NonNull View choiceQuestionOneView,
      @NonNull AppCompatTextView examinationStarted, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.choiceQuestionOneCheck = choiceQuestionOneCheck;
    this.choiceQuestionOneFrame = choiceQuestionOneFrame;
    this.choiceQuestionOneLeftRv = choiceQuestionOneLeftRv;
    this.choiceQuestionOneRightRv = choiceQuestionOneRightRv;
    this.choiceQuestionOneSelected = choiceQuestionOneSelected;
    this.choiceQuestionOneSelectedText = choiceQuestionOneSelectedText;
    this.choiceQuestionOneSwitchCheck = choiceQuestionOneSwitchCheck;
    this.choiceQuestionOneView = choiceQuestionOneView;
    this.examinationStarted = examinationStarted;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceQuestiononeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceQuestiononeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params. Attaching
    // happens below, and attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_choice_questionone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceQuestiononeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the first absent view. If
      // choice_question_one_selected were absent, the checks for check, frame and both
      // RecyclerViews pass, and the error names choice_question_one_selected.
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
      Switch choiceQuestionOneSwitchCheck = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneSwitchCheck == null) {
        break missingId;
      }

      id = R.id.choice_question_one_view;
      View choiceQuestionOneView = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOneView == null) {
        break missingId;
      }

      id = R.id.examination_started;
      AppCompatTextView examinationStarted = ViewBindings.findChildViewById(rootView, id);
      if (examinationStarted == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is found as a plain View and handed to TitlebarBinding.bind, which builds the
      // nested binding from that view's own tree. Only the title view's absence is checked at this
      // point.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityChoiceQuestiononeBinding((LinearLayout) rootView, choiceQuestionOneCheck,
          choiceQuestionOneFrame, choiceQuestionOneLeftRv, choiceQuestionOneRightRv,
          choiceQuestionOneSelected, choiceQuestionOneSelectedText, choiceQuestionOneSwitchCheck,
          choiceQuestionOneView, examinationStarted, binding_title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
