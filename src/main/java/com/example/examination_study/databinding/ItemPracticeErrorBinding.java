/*
 * Wraps the item_practice_error layout, a LinearLayout root with two AppCompatTextViews, radio_id
 * and radio_text, in public final fields. Both inflate overloads end in bind, which finds the two
 * children by ID and throws NullPointerException naming the first one absent. The binding stores
 * nothing but these view references.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemPracticeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView radioId;

  @NonNull
  public final AppCompatTextView radioText;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemPracticeErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView radioId, @NonNull AppCompatTextView radioText) {
    this.rootView = rootView;
    this.radioId = radioId;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is honoured below by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // radio_id is checked first, so with both views absent the message names radio_id.
    missingId: {
      id = R.id.radio_id;
      AppCompatTextView radioId = ViewBindings.findChildViewById(rootView, id);
      if (radioId == null) {
        break missingId;
      }

      id = R.id.radio_text;
      AppCompatTextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPracticeErrorBinding((LinearLayout) rootView, radioId, radioText);
    }
    // The failed ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
