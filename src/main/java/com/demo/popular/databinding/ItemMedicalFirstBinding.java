/*
 * Binds item_medical_first, a LinearLayout row with a tvMedical text view and a plain viewLeft
 * view. The root is also exposed as llAll, so getRoot and llAll return the same object. The
 * inflate overloads delegate to bind, which requires both children and throws, naming the first
 * one absent.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ItemMedicalFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvMedical;

  @NonNull
  public final View viewLeft;

  private ItemMedicalFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvMedical, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvMedical = tvMedical;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflation, so bind always receives the row itself; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_medical_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigned from the root before any id is set. This compiles because every break below comes
      // after an id assignment, so id is always set when the error path reads it.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_medical;
      TextView tvMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvMedical == null) {
        break missingId;
      }

      id = R.id.view_left;
      // viewLeft is typed as a plain View, so any widget under view_left satisfies the lookup;
      // only its absence fails.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if tv_medical and view_left are both missing,
      // tv_medical is the one reported.
      return new ItemMedicalFirstBinding((LinearLayout) rootView, llAll, tvMedical, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
