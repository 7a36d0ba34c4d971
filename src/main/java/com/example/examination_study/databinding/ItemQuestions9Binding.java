/*
 * Binds the item_questions_9 layout to three typed fields: an image RecyclerView, an EditText for
 * a written answer, and a text view. Both inflate overloads finish in bind, which looks up the
 * three children in order. It constructs the wrapper only when all three are present and otherwise
 * throws a NullPointerException naming the first missing id. The root is cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemQuestions9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemImages;

  /**
   * Editable field found by janes_answer_editText. Its text is read and written by callers;
   * nothing in this class touches it.
   */
  @NonNull
  public final EditText janesAnswerEditText;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions9Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemImages, @NonNull EditText janesAnswerEditText,
      @NonNull AppCompatTextView radiosProblem) {
    this.rootView = rootView;
    this.itemImages = itemImages;
    this.janesAnswerEditText = janesAnswerEditText;
    this.radiosProblem = radiosProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_questions_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions9Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the id being searched. Lookup order is
    // item_images, then janes_answer_editText, then radios_problem, so a missing item_images is
    // reported first.
    missingId: {
      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.janes_answer_editText;
      EditText janesAnswerEditText = ViewBindings.findChildViewById(rootView, id);
      if (janesAnswerEditText == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      // A ClassCastException rather than a NullPointerException results if the root is not a
      // LinearLayout, since this cast runs only after all children are found.
      return new ItemQuestions9Binding((LinearLayout) rootView, itemImages, janesAnswerEditText,
          radiosProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
