/*
 * Gives typed, non-null access to the views of the hospital_tips_item layout: the root
 * LinearLayout, the btnGoAddressMap LinearLayout and the tvTip text view. Both inflate overloads
 * end in bind. Bind looks up every required child and either builds the binding or throws, so a
 * binding never exists with a missing view.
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

public final class HospitalTipsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGoAddressMap;

  @NonNull
  public final TextView tvTip;

  private HospitalTipsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGoAddressMap, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGoAddressMap = btnGoAddressMap;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the parent still
    // supplies layout params while the returned root stays the item view. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.hospital_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalTipsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the first missing id in id; with
      // both children absent, btn_go_address_map is the one reported.
      id = R.id.btn_go_address_map;
      LinearLayout btnGoAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAddressMap == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new HospitalTipsItemBinding((LinearLayout) rootView, btnGoAddressMap, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
