/*
 * Binds R.layout.item_search_hospital, whose LinearLayout root contains a divider view called
 * deliver, a ShapeableImageView cover, an inner LinearLayout llAll, and text views for address,
 * grade and name. inflate creates the tree, optionally attaches it, then hands it to bind. bind
 * fetches every child by id, stops at the first absent one and throws with its resource name. This
 * guarantees that the seven fields of a constructed binding all point into the same inflated tree.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View deliver;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  private ItemSearchHospitalBinding(@NonNull LinearLayout rootView, @NonNull View deliver,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llAll,
      @NonNull TextView tvAddress, @NonNull TextView tvGrade, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.deliver = deliver;
    this.ivCover = ivCover;
    this.llAll = llAll;
    this.tvAddress = tvAddress;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToParent is applied separately
    // through addView. A null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.item_search_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHospitalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliver;
      View deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_all;
      // Here llAll is found by id among the root's descendants rather than taken from the root, so
      // it is a distinct view from getRoot(). Removing ll_all from the layout makes bind throw.
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of the wrong
      // type therefore surfaces as ClassCastException here, not as a missing-id error.
      return new ItemSearchHospitalBinding((LinearLayout) rootView, deliver, ivCover, llAll,
          tvAddress, tvGrade, tvName);
    }
    // The message reports whichever id was assigned last before the break. If iv_cover is missing,
    // deliver has already been found, so the name ends in id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
