/*
 * Binds layout_comuity_recommend, whose root is a LinearLayout holding an ImageView,
 * iv_comu_reflsh, and a nested LinearLayout, ll_fgflow_tj. Both views are required: bind returns a
 * binding only when both are found and otherwise throws with the missing id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class LayoutComuityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComuReflsh;

  @NonNull
  public final LinearLayout llFgflowTj;

  private LayoutComuityRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComuReflsh, @NonNull LinearLayout llFgflowTj) {
    this.rootView = rootView;
    this.ivComuReflsh = ivComuReflsh;
    this.llFgflowTj = llFgflowTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComuityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComuityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. Attaching is a separate
    // addView step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_comuity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComuityRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivComuReflsh is checked first, so if both views are missing the message names
    // iv_comu_reflsh.
    missingId: {
      id = R.id.iv_comu_reflsh;
      ImageView ivComuReflsh = ViewBindings.findChildViewById(rootView, id);
      if (ivComuReflsh == null) {
        break missingId;
      }

      id = R.id.ll_fgflow_tj;
      LinearLayout llFgflowTj = ViewBindings.findChildViewById(rootView, id);
      if (llFgflowTj == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutComuityRecommendBinding((LinearLayout) rootView, ivComuReflsh, llFgflowTj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
