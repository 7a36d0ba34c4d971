/*
 * Gives typed access to the eight required child views of the item_questions_13 layout. The
 * inflate methods create the tree and defer to bind. bind fetches answer_layout, descrip_text,
 * err_view, item_images, my_answer_text, radios_add_layout, radios_problem and right_answer_text
 * in that order. Either all eight are found and a new instance is returned, or a
 * NullPointerException names the first missing one.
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

public final class ItemQuestions13Binding implements ViewBinding {
  /**
   * Root of the inflated item; returned by getRoot and required by bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatTextView descripText;

  /**
   * Typed as BaseShapeTextView, so the err_view element must be that class or a subclass.
   * Otherwise the assignment from the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final BaseShapeTextView errView;

  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final AppCompatTextView myAnswerText;

  @NonNull
  public final LinearLayout radiosAddLayout;

  @NonNull
  public final AppCompatTextView radiosProblem;

  @NonNull
  public final AppCompatTextView rightAnswerText;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ItemQuestions13Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull AppCompatTextView descripText,
      @NonNull BaseShapeTextView errView, @NonNull RecyclerView itemImages,
      @NonNull AppCompatTextView myAnswerText, @NonNull LinearLayout radiosAddLayout,
      @NonNull AppCompatTextView radiosProblem, @NonNull AppCompatTextView rightAnswerText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.descripText = descripText;
    this.errView = errView;
    this.itemImages = itemImages;
    this.myAnswerText = myAnswerText;
    this.radiosAddLayout = radiosAddLayout;
    this.radiosProblem = radiosProblem;
    this.rightAnswerText = rightAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends its layout parameters here because attachment is forced off.
    // The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_questions_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions13Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so when a step breaks out, id names that step's view.
    // For example, with descrip_text absent, the message names descrip_text even if
    // right_answer_text is also absent.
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

      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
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

      id = R.id.right_answer_text;
      AppCompatTextView rightAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerText == null) {
        break missingId;
      }

      return new ItemQuestions13Binding((LinearLayout) rootView, answerLayout, descripText, errView,
          itemImages, myAnswerText, radiosAddLayout, radiosProblem, rightAnswerText);
    }
    // getResourceName turns the numeric ID into its full package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
