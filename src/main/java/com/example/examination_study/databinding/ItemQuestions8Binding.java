/*
 * Binds the views of the item_questions_8 layout to typed final fields. The set of fields matches
 * the item_questions_7 wrapper, with one extra RecyclerView, itemOptions. Creation always ends in
 * bind, reached either through the inflate overloads or called directly on an existing root. bind
 * resolves nine children in a fixed order and returns an instance only if all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id. The top element of
 * the layout has to be a LinearLayout because of the cast on the root.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ItemQuestions8Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the child fields all point into this same
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView descripText;

  @NonNull
  public final BaseShapeTextView errView;

  /**
   * List view found by item_options. It is the only field here that item_questions_7 does not also
   * carry, and it is required like the rest.
   */
  @NonNull
  public final RecyclerView itemOptions;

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

  private ItemQuestions8Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout answerLayout,
      @NonNull AppCompatTextView descripText, @NonNull BaseShapeTextView errView,
      @NonNull RecyclerView itemOptions, @NonNull AppCompatTextView myAnswerText,
      @NonNull LinearLayout radiosAddLayout, @NonNull AppCompatTextView radiosProblem,
      @NonNull AppCompatTextView radiosProblem2, @NonNull AppCompatTextView rightAnswerText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.descripText = descripText;
    this.errView = errView;
    this.itemOptions = itemOptions;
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
  public static ItemQuestions8Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container; the result is detached and its root
    // params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, if given, only supplies layout
    // params, and addView below performs the attachment. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_questions_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions8Binding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check jump straight to error reporting, with id left on the id that
    // was not found.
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
      BaseShapeTextView errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }

      // The RecyclerView is looked up like any other child; finding it does not depend on any
      // adapter or data being set.
      id = R.id.item_options;
      RecyclerView itemOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemOptions == null) {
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

      // Reached only when all nine lookups succeeded, so every field passed on is non-null.
      return new ItemQuestions8Binding((LinearLayout) rootView, answerLayout, descripText, errView,
          itemOptions, myAnswerText, radiosAddLayout, radiosProblem, radiosProblem2,
          rightAnswerText);
    }
    // The resource name of the failed id is resolved through the root's Resources, which gives a
    // readable name in the exception message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
