/*
 * Gives typed access to the item_questions_6 layout: an image RecyclerView, an EditText and a text
 * view. The inflate methods create the tree and call bind. bind finds these three children in
 * order and returns an instance, or throws a NullPointerException naming the first one absent.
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

public final class ItemQuestions6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final EditText janesAnswerEditText;

  @NonNull
  public final AppCompatTextView radiosProblem;

  /**
   * Private so that every instance comes from bind with all three views present.
   */
  private ItemQuestions6Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemImages,
      @NonNull EditText janesAnswerEditText, @NonNull AppCompatTextView radiosProblem) {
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
  public static ItemQuestions6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off lets parent supply layout parameters only. Attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_questions_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions6Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If item_images is absent the block exits at once with id set to it. So a layout missing both
    // item_images and radios_problem reports only item_images.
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

      // Requires the root to be a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new ItemQuestions6Binding((LinearLayout) rootView, itemImages, janesAnswerEditText,
          radiosProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
