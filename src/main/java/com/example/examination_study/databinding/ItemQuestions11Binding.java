/*
 * Binds item_questions_11 to its LinearLayout root and ten required descendants: two nested
 * LinearLayouts, an answer EditText, two BaseShapeTextViews and five text views. Both inflate
 * overloads end in bind. bind resolves all ten IDs in a fixed order and calls the private
 * constructor only when every one is found, so the binding exposes them all at once. The first ID
 * that cannot be found is named in a NullPointerException. Because bind reports only that first
 * ID, a layout missing several views shows one failure at a time.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ItemQuestions11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with answer_layout must be one or a subclass. The same
   * holds for llRightAnswer.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView descripText;

  /**
   * Typed as BaseShapeTextView rather than a platform view, so the layout element with err_view
   * must be that class or a subclass. The same holds for pendingMarking.
   */
  @NonNull
  public final BaseShapeTextView errView;

  @NonNull
  public final EditText janesAnswerEditText;

  @NonNull
  public final LinearLayout llRightAnswer;

  @NonNull
  public final AppCompatTextView myAnswerText;

  @NonNull
  public final BaseShapeTextView pendingMarking;

  @NonNull
  public final AppCompatTextView radiosProblem;

  /**
   * A separate view with its own ID, radios_problem2. It is required just like radiosProblem, and
   * bind fails if either one is absent.
   */
  @NonNull
  public final AppCompatTextView radiosProblem2;

  @NonNull
  public final AppCompatTextView rightAnswerText;

  /**
   * Receives the root and the ten children in the same order that bind looks them up. Only bind
   * calls it, once all lookups have succeeded.
   */
  private ItemQuestions11Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull AppCompatTextView descripText,
      @NonNull BaseShapeTextView errView, @NonNull EditText janesAnswerEditText,
      @NonNull LinearLayout llRightAnswer, @NonNull AppCompatTextView myAnswerText,
      @NonNull BaseShapeTextView pendingMarking, @NonNull AppCompatTextView radiosProblem,
      @NonNull AppCompatTextView radiosProblem2, @NonNull AppCompatTextView rightAnswerText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.descripText = descripText;
    this.errView = errView;
    this.janesAnswerEditText = janesAnswerEditText;
    this.llRightAnswer = llRightAnswer;
    this.myAnswerText = myAnswerText;
    this.pendingMarking = pendingMarking;
    this.radiosProblem = radiosProblem;
    this.radiosProblem2 = radiosProblem2;
    this.rightAnswerText = rightAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added through addView only when attachToParent is true. In
   * that case a null parent makes addView throw.
   */
  @NonNull
  public static ItemQuestions11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions11Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Ten lookups run in fixed order, from answer_layout to right_answer_text. For example, if
    // both err_view and right_answer_text are missing, the break happens at err_view, the later
    // seven lookups are skipped, and only err_view appears in the message.
    missingId: {
      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.descrip_text;
      AppCompatTextView descripText = ViewBindings.findChildViewById(rootView, id);
      if (descripText == null) {
        break missingId;
      }

      id = R.id.err_view;
      // This typed assignment throws ClassCastException if the err_view element is not a
      // BaseShapeTextView, instead of counting it as missing.
      BaseShapeTextView errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }

      id = R.id.janes_answer_editText;
      EditText janesAnswerEditText = ViewBindings.findChildViewById(rootView, id);
      if (janesAnswerEditText == null) {
        break missingId;
      }

      id = R.id.ll_right_answer;
      LinearLayout llRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llRightAnswer == null) {
        break missingId;
      }

      id = R.id.my_answer_text;
      AppCompatTextView myAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerText == null) {
        break missingId;
      }

      id = R.id.pending_marking;
      BaseShapeTextView pendingMarking = ViewBindings.findChildViewById(rootView, id);
      if (pendingMarking == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      id = R.id.radios_problem2;
      AppCompatTextView radiosProblem2 = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem2 == null) {
        break missingId;
      }

      id = R.id.right_answer_text;
      AppCompatTextView rightAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerText == null) {
        break missingId;
      }

      // Builds the binding only after all ten views are confirmed. The root must also be a
      // LinearLayout for the cast to succeed.
      return new ItemQuestions11Binding((LinearLayout) rootView, answerLayout, descripText, errView,
          janesAnswerEditText, llRightAnswer, myAnswerText, pendingMarking, radiosProblem,
          radiosProblem2, rightAnswerText);
    }
    // id holds the ID of the lookup that broke out, and getResourceName turns it into
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
