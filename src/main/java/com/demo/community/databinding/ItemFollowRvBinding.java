/*
 * Binds the item_follow_rv layout, a FrameLayout root containing a RecyclerView and an ImageView.
 * inflate builds the tree and calls bind. bind requires both children by id and throws with the
 * missing view's resource name when either is absent.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemFollowRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemFollowRv;

  @NonNull
  public final ImageView ivFovMore;

  private ItemFollowRvBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemFollowRv, @NonNull ImageView ivFovMore) {
    this.rootView = rootView;
    this.itemFollowRv = itemFollowRv;
    this.ivFovMore = ivFovMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // FrameLayout; parent still provides layout params, and attaching happens only through addView
    // when requested.
    View root = inflater.inflate(R.layout.item_follow_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // item_follow_rv is checked before iv_fov_more, so if both are gone the message names
    // item_follow_rv.
    missingId: {
      id = R.id.item_follow_rv;
      RecyclerView itemFollowRv = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowRv == null) {
        break missingId;
      }

      id = R.id.iv_fov_more;
      ImageView ivFovMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFovMore == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; a different root passes the child
      // lookups and then throws ClassCastException here.
      return new ItemFollowRvBinding((FrameLayout) rootView, itemFollowRv, ivFovMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
