/*
 * Binds item_friend_view, a ConstraintLayout root with two image views and one TextView. inflate
 * builds the tree and delegates to bind. bind resolves item_friend_dent_img, item_friend_img and
 * item_friend_text in that order and returns the binding only when all three exist; otherwise it
 * throws, naming the first missing id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFriendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFriendDentImg;

  /**
   * findChildViewById returns its result typed as the caller asks, so if the view with this id is
   * not a ShapeableImageView, the assignment in bind throws ClassCastException rather than
   * reporting a missing view.
   */
  @NonNull
  public final ShapeableImageView itemFriendImg;

  @NonNull
  public final TextView itemFriendText;

  private ItemFriendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFriendDentImg, @NonNull ShapeableImageView itemFriendImg,
      @NonNull TextView itemFriendText) {
    this.rootView = rootView;
    this.itemFriendDentImg = itemFriendDentImg;
    this.itemFriendImg = itemFriendImg;
    this.itemFriendText = itemFriendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself; parent, if given,
    // only sets layout params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.item_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides the error: with both item_friend_img and item_friend_text
    // absent, id is left as item_friend_img when the block is exited.
    missingId: {
      id = R.id.item_friend_dent_img;
      ImageView itemFriendDentImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendDentImg == null) {
        break missingId;
      }

      id = R.id.item_friend_img;
      ShapeableImageView itemFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendImg == null) {
        break missingId;
      }

      id = R.id.item_friend_text;
      TextView itemFriendText = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is detected only after
      // all three children resolve.
      return new ItemFriendViewBinding((ConstraintLayout) rootView, itemFriendDentImg, itemFriendImg,
          itemFriendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
