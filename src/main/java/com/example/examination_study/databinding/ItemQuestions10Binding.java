/*
 * Binds item_questions_10 to its LinearLayout root, an item_images RecyclerView, an EditText for
 * typed answers and a radios_problem text view. inflate creates the tree and passes it to bind.
 * bind locates each required child by ID and builds the binding only when all are present.
 * item_images and radios_problem reuse IDs that also occur in other question layouts, but each
 * lookup searches only below the root it was given, so the bindings never mix views. A missing
 * child ends in a NullPointerException naming its ID.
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

public final class ItemQuestions10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemImages;

  /**
   * Holds the answer input view. The binding stores only the reference, so reading or clearing its
   * text is up to the caller.
   */
  @NonNull
  public final EditText janesAnswerEditText;

  @NonNull
  public final AppCompatTextView radiosProblem;

  /**
   * Called from bind only, with every view already confirmed non-null.
   */
  private ItemQuestions10Binding(@NonNull LinearLayout rootView,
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
  public static ItemQuestions10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached by addView only when requested. The parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemQuestions10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestions10Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups go item_images, janes_answer_editText, radios_problem. If the EditText is absent, id
    // is left at R.id.janes_answer_editText and radios_problem is never searched for.
    missingId: {
      id = R.id.item_images;
      RecyclerView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.janes_answer_editText;
      // The assignment requires this view to be an EditText or a subclass. Any other view type
      // with this ID throws ClassCastException rather than being reported as missing.
      EditText janesAnswerEditText = ViewBindings.findChildViewById(rootView, id);
      if (janesAnswerEditText == null) {
        break missingId;
      }

      id = R.id.radios_problem;
      AppCompatTextView radiosProblem = ViewBindings.findChildViewById(rootView, id);
      if (radiosProblem == null) {
        break missingId;
      }

      return new ItemQuestions10Binding((LinearLayout) rootView, itemImages, janesAnswerEditText,
          radiosProblem);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
