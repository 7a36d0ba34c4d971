/*
 * Binds item_questions_107 to its LinearLayout root, an item_images RecyclerView and a
 * radios_problem text view. inflate builds the tree and hands it to bind. bind finds both children
 * before calling the private constructor, so every instance holds all three views, none null. If
 * either child is missing, bind throws a NullPointerException naming the first absent ID instead
 * of returning a partial binding.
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

public final class ItemQuestions107Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here. The adapter and layout manager must be set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions107Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemImages, @NonNull AppCompatTextView radiosProblem) {
    this.rootView = rootView;
    this.itemImages = itemImages;
    this.radiosProblem = radiosProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions107Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false. A true attachToParent adds the root to the parent afterwards and
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ItemQuestions107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions107Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // item_images is checked before radios_problem. If both are missing, only item_images is
    // reported.
    missingId: {
      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemQuestions107Binding((LinearLayout) rootView, itemImages, radiosProblem);
    }
    // id still holds the failed lookup's ID here, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
