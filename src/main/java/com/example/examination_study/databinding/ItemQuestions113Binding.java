/*
 * Binds item_questions_113 to its LinearLayout root, an item_images RecyclerView and a
 * radios_problem text view. Either inflate overload produces the view tree and delegates to bind.
 * bind checks both children in order and builds the binding only when both exist, so callers can
 * use the fields without null checks. A layout without one of these IDs makes bind throw a
 * NullPointerException naming it.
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

public final class ItemQuestions113Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A list view that is found but not configured here. Its adapter and layout manager must come
   * from the caller.
   */
  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions113Binding(@NonNull LinearLayout rootView,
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
  public static ItemQuestions113Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attachment, so bind receives the row itself. addView then
   * attaches it only on request, which needs a non-null parent.
   */
  @NonNull
  public static ItemQuestions113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_113, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions113Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // With both IDs absent, the break at item_images leaves id on that ID, so the message never
    // mentions radios_problem.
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

      // Reached only after both lookups succeed. Any root type other than LinearLayout fails at
      // this cast.
      return new ItemQuestions113Binding((LinearLayout) rootView, itemImages, radiosProblem);
    }
    // Turns the ID kept from the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
