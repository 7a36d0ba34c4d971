/*
 * Binds the item_guide_search_hot_text layout: a LinearLayout root holding two images and a text.
 * inflate builds the tree unattached, adds it to the parent on request, then calls bind. bind
 * looks up ivDelete, ivFire and tvItemText by id and reuses the root for llBg. The first lookup
 * that fails throws a NullPointerException with that view's resource name.
 */
package com.demo.guide.databinding;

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

import com.demo.guide.R;

public final class ItemGuideSearchHotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFire;

  /**
   * Refers to the same object that getRoot returns. Changing its background or padding changes the
   * root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvItemText;

  private ItemGuideSearchHotTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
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
  public static ItemGuideSearchHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideSearchHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item's root, which bind needs for its
    // casts.
    View root = inflater.inflate(R.layout.item_guide_search_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideSearchHotTextBinding bind(@NonNull View rootView) {
    // Records the last id tried. The root's own llBg has no lookup, so it can never be the id
    // reported.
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

      // The root layout itself serves as llBg.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // Both the first and fourth arguments come from the same cast, so a non-LinearLayout root
      // throws before construction.
      return new ItemGuideSearchHotTextBinding((LinearLayout) rootView, ivDelete, ivFire, llBg,
          tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
