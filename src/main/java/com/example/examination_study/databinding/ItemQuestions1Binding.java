/*
 * Holds typed references to the item_questions_1 layout's views: the answer-area sub-binding, an
 * image RecyclerView, a LinearLayout and a text view. inflate builds the tree and hands it to
 * bind, which searches for each child in turn. If all are found it returns a new instance;
 * otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemQuestions1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the area_answer view to LayoutAnswerAreaBinding.bind, so its inner views are
   * reached through this nested binding.
   */
  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final LinearLayout radiosAddLayout;

  @NonNull
  public final AppCompatTextView radiosProblem;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ItemQuestions1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutAnswerAreaBinding areaAnswer, @NonNull RecyclerView itemImages,
      @NonNull LinearLayout radiosAddLayout, @NonNull AppCompatTextView radiosProblem) {
    this.rootView = rootView;
    this.areaAnswer = areaAnswer;
    this.itemImages = itemImages;
    this.radiosAddLayout = radiosAddLayout;
    this.radiosProblem = radiosProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so parent only lends layout parameters. Attaching,
    // when asked for, is done by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_questions_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: any null lookup jumps past the return to the throw, with id holding the ID
    // that failed. For example, a layout lacking radios_problem yields a message ending in
    // id/radios_problem.
    missingId: {
      id = R.id.area_answer;
      View areaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaAnswer == null) {
        break missingId;
      }
      LayoutAnswerAreaBinding binding_areaAnswer = LayoutAnswerAreaBinding.bind(areaAnswer);

      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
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

      return new ItemQuestions1Binding((LinearLayout) rootView, binding_areaAnswer, itemImages,
          radiosAddLayout, radiosProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
