/*
 * Wraps the item_follow_imge layout, whose root view is itself the only bound view, so one
 * AppCompatImageView serves as both the root and itemImg. Callers either inflate the layout
 * through inflate, which then hands the new view to bind, or pass an existing view straight to
 * bind.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.demo.community.R;

public final class ItemFollowImgeBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView itemImg;

  private ItemFollowImgeBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowImgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while parent still supplies
    // layout params; attaching is done by the addView below, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_follow_imge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowImgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same object, and a root of any other type fails here with
    // ClassCastException.
    AppCompatImageView itemImg = (AppCompatImageView) rootView;

    return new ItemFollowImgeBinding((AppCompatImageView) rootView, itemImg);
  }
}
