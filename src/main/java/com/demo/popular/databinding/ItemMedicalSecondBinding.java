/*
 * Binds item_medical_second, a LinearLayout row with one required text view, tvMedical. The root
 * is exposed both through getRoot and as llAll. Inflation always ends in bind, which throws when
 * tv_medical is absent.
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

public final class ItemMedicalSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvMedical;

  private ItemMedicalSecondBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvMedical) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvMedical = tvMedical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches through addView only on request, so the
    // binding always wraps the row.
    View root = inflater.inflate(R.layout.item_medical_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root stands in for llAll directly, so the only way to reach the error path is a
      // missing tv_medical.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_medical;
      TextView tvMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvMedical == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here or
      // at the llAll assignment above.
      return new ItemMedicalSecondBinding((LinearLayout) rootView, llAll, tvMedical);
    }
    // Here id can only be tv_medical, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
