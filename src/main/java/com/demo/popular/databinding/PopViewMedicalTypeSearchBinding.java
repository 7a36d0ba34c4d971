/*
 * Binds the medical type search pop layout: two LinearLayout children used as buttons inside a
 * LinearLayout root. inflate produces the tree and bind resolves btn_indication and then btn_name
 * by ID. When both are found, bind casts the root for llHeightView and builds the binding;
 * otherwise it throws with the resource name of the first missing ID.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class PopViewMedicalTypeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnIndication;

  @NonNull
  public final LinearLayout btnName;

  /**
   * The root view itself, not a child; bind fills it by casting rootView, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llHeightView;

  private PopViewMedicalTypeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnIndication, @NonNull LinearLayout btnName,
      @NonNull LinearLayout llHeightView) {
    this.rootView = rootView;
    this.btnIndication = btnIndication;
    this.btnName = btnName;
    this.llHeightView = llHeightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewMedicalTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewMedicalTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its own root reaches bind; the optional
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_view_medical_type_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewMedicalTypeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // btn_indication is checked before btn_name. If both are missing, only btn_indication is
    // reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.btn_indication;
      LinearLayout btnIndication = ViewBindings.findChildViewById(rootView, id);
      if (btnIndication == null) {
        break missingId;
      }

      id = R.id.btn_name;
      LinearLayout btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      // Cast only after both buttons were found, so a root of the wrong type is reported as a
      // ClassCastException rather than a missing view.
      LinearLayout llHeightView = (LinearLayout) rootView;

      return new PopViewMedicalTypeSearchBinding((LinearLayout) rootView, btnIndication, btnName,
          llHeightView);
    }
    // id names whichever lookup broke out of the block, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
