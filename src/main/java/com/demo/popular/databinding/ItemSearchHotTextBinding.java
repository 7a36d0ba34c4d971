/*
 * Binds R.layout.item_search_hot_text, a LinearLayout row with delete and fire icons and an item
 * text. The root doubles as llBg. inflate builds the tree and then calls bind. bind looks up the
 * icons and the text by id, reuses the root for llBg, and throws naming the first missing id, so a
 * constructed binding always has all four public fields set.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ItemSearchHotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvItemText;

  private ItemSearchHotTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFire, @NonNull LinearLayout llBg, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFire = ivFire;
    this.llBg = llBg;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflated root. When attachToParent is true,
    // the addView that follows does the actual attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.item_search_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      // llBg is the root cast to LinearLayout, not a looked-up child, so it is the same object
      // getRoot() returns. This step does not change id, and a cast failure throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemSearchHotTextBinding((LinearLayout) rootView, ivDelete, ivFire, llBg,
          tvItemText);
    }
    // The resource name is built from id, which at this point holds iv_delete, iv_fire or
    // tv_item_text, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
