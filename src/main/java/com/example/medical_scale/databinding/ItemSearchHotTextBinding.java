/*
 * Holds typed references to the item_search_hot_text layout: two ImageViews and a TextView inside
 * a LinearLayout root, which is also exposed as llBg. bind looks up iv_delete, iv_fire and
 * tv_item_text in that order and throws naming the first missing one. The inflate overloads only
 * create the root and hand it to bind.
 */
package com.example.medical_scale.databinding;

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

import com.example.medical_scale.R;

public final class ItemSearchHotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFire;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, so changes through either affect one
   * view.
   */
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
    // Inflating unattached keeps the return value as the layout root; the manual addView that
    // follows requires a non-null parent.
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

      // Taken from the root rather than by id, so no missing-view check is needed. The id variable
      // still holds R.id.iv_fire at this point and is reassigned before the next lookup.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemSearchHotTextBinding((LinearLayout) rootView, ivDelete, ivFire, llBg,
          tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
