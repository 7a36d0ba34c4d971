/*
 * Binds item_questions_108 to its LinearLayout root, two RecyclerViews (item_images and
 * item_options) and a radios_problem text view. Both inflate overloads end in bind. bind requires
 * all three children before it constructs the instance, so every field a caller reads is already
 * populated. A missing child stops binding with a NullPointerException that names the first ID not
 * found, following the lookup order.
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

public final class ItemQuestions108Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and itemOptions are separate lists. Each needs its own adapter and layout manager from
   * the caller, since none is set here.
   */
  @NonNull
  public final RecyclerView itemImages;

  @NonNull
  public final RecyclerView itemOptions;

  @NonNull
  public final AppCompatTextView radiosProblem;

  private ItemQuestions108Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemImages, @NonNull RecyclerView itemOptions,
      @NonNull AppCompatTextView radiosProblem) {
    this.rootView = rootView;
    this.itemImages = itemImages;
    this.itemOptions = itemOptions;
    this.radiosProblem = radiosProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestions108Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is attached only through addView, so
   * bind always gets the inflated root. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemQuestions108Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions108Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Order is item_images, item_options, radios_problem. For example, if item_options and
    // radios_problem are both absent, the break happens at item_options and the message names only
    // that ID.
    missingId: {
      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.item_options;
      RecyclerView itemOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemOptions == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new ItemQuestions108Binding((LinearLayout) rootView, itemImages, itemOptions,
          radiosProblem);
    }
    // Converts the last ID tried into its resource name so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
