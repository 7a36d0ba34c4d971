/*
 * Binds the views of the item_questions_3 layout to final fields for direct use. Both inflate
 * methods build the tree and then call bind, which finds area_answer, item_images,
 * radios_add_layout and radios_problem in that order. It wraps area_answer in a
 * LayoutAnswerAreaBinding and returns an instance only when all four are present; otherwise it
 * throws, naming the first missing ID.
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

public final class ItemQuestions3Binding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final LinearLayout radiosAddLayout;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions3Binding(@NonNull LinearLayout rootView,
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
  public static ItemQuestions3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout parameters.
    // Attachment happens below and fails if parent is null.
    View root = inflater.inflate(R.layout.item_questions_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Because each lookup sets id first and breaks on null, the exception always names the
    // earliest missing view. With only radios_add_layout absent, the message ends in
    // id/radios_add_layout.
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

      return new ItemQuestions3Binding((LinearLayout) rootView, binding_areaAnswer, itemImages,
          radiosAddLayout, radiosProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
