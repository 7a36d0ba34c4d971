/*
 * Gives typed access to the views of the item_questions_12 layout. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up each required child in a fixed order
 * and either returns a fully filled instance or throws, naming the first ID it could not find. The
 * area_answer child is wrapped in a LayoutAnswerAreaBinding, so its inner views are reached
 * through areaAnswer.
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

public final class ItemQuestions12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the area_answer view, not the view itself.
   */
  @NonNull
  public final LayoutAnswerAreaBinding areaAnswer;

  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final LinearLayout radiosAddLayout;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions12Binding(@NonNull LinearLayout rootView,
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
  public static ItemQuestions12Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestions12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so parent only supplies layout
    // parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_questions_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions12Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that lookup's ID. So if area_answer
    // exists but item_images does not, the message names item_images and radios_add_layout is
    // never checked.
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

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type even when every child is present.
      return new ItemQuestions12Binding((LinearLayout) rootView, binding_areaAnswer, itemImages,
          radiosAddLayout, radiosProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
