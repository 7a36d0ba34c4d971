/*
 * Wraps a view tree inflated from item_questions_7 and exposes its eight required children as
 * typed final fields, so callers do not repeat id lookups. Both inflate overloads end in bind, and
 * callers that already hold an inflated root can call bind directly. bind finds each child by id
 * in a fixed order and builds the instance only when every one is present. The first id that is
 * not found stops the search and raises a NullPointerException that names that resource. The root
 * is cast to LinearLayout, so the layout's top element must be one.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ItemQuestions7Binding implements ViewBinding {
  /**
   * Top-level view of the inflated tree; it is private and is reached only through getRoot, while
   * the children are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView descripText;

  @NonNull
  public final BaseShapeTextView errView;

  @NonNull
  public final AppCompatTextView myAnswerText;

  @NonNull
  public final LinearLayout radiosAddLayout;

  @NonNull
  public final AppCompatTextView radiosProblem;

  @NonNull
  public final AppCompatTextView radiosProblem2;

  @NonNull
  public final AppCompatTextView rightAnswerText;

  private ItemQuestions7Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout answerLayout,
      @NonNull AppCompatTextView descripText, @NonNull BaseShapeTextView errView,
      @NonNull AppCompatTextView myAnswerText, @NonNull LinearLayout radiosAddLayout,
      @NonNull AppCompatTextView radiosProblem, @NonNull AppCompatTextView radiosProblem2,
      @NonNull AppCompatTextView rightAnswerText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.descripText = descripText;
    this.errView = errView;
    this.myAnswerText = myAnswerText;
    this.radiosAddLayout = radiosAddLayout;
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
  public static ItemQuestions7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so a non-null parent only supplies layout params; adding to
    // the parent is a separate step below. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_questions_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the instance wraps the same root whether or not
    // it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemQuestions7Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report exactly which view is missing.
    missingId: {
      // Lookups stop at the first missing view, so only one missing id is reported even if several
      // are absent.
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
      BaseShapeTextView errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }

      id = R.id.my_answer_text;
      AppCompatTextView myAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerText == null) {
        break missingId;
      }

      id = R.id.radios_add_layout;
      LinearLayout radiosAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosAddLayout == null) {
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

      // This point is reached only when all eight lookups returned non-null, which keeps the
      // @NonNull contract on every field.
      return new ItemQuestions7Binding((LinearLayout) rootView, answerLayout, descripText, errView,
          myAnswerText, radiosAddLayout, radiosProblem, radiosProblem2, rightAnswerText);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/answer_layout, so the message stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
