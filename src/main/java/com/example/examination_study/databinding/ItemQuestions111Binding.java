/*
 * Binds item_questions_111 to its LinearLayout root, an item_images RecyclerView and a
 * radios_problem text view. Inflation goes through the three-argument inflate, which always calls
 * bind. bind constructs the binding only once both children are found, so the public fields are
 * never null. If either child is missing, bind throws a NullPointerException with the missing
 * view's resource name rather than returning a binding.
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

public final class ItemQuestions111Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept. Whoever uses the binding must set this list's adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions111Binding(@NonNull LinearLayout rootView,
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
  public static ItemQuestions111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never lets the inflater attach the root. When attachToParent is true the root is added
   * afterwards, so a null parent is not allowed then.
   */
  @NonNull
  public static ItemQuestions111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions111Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // item_images is looked up first. If it is missing, radios_problem is never checked and
    // item_images alone is reported.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemQuestions111Binding((LinearLayout) rootView, itemImages, radiosProblem);
    }
    // getResourceName expands the failed ID into its package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
