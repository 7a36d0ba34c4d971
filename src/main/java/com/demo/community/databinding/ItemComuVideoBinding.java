/*
 * Holds typed references to the item_comu_video layout: a RelativeLayout root with one required
 * ImageView and two required TextViews. Both inflate overloads finish in bind. bind looks up the
 * cover image, then tvItemcomuDel, then tvItemcomuName, and stops at the first missing ID with a
 * NullPointerException that names it. Any returned instance therefore has all three fields set.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

/**
 * Instances can only come from bind, since the constructor is private.
 */
public final class ItemComuVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemcomuCover;

  @NonNull
  public final TextView tvItemcomuDel;

  @NonNull
  public final TextView tvItemcomuName;

  private ItemComuVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemcomuCover, @NonNull TextView tvItemcomuDel,
      @NonNull TextView tvItemcomuName) {
    this.rootView = rootView;
    this.ivItemcomuCover = ivItemcomuCover;
    this.tvItemcomuDel = tvItemcomuDel;
    this.tvItemcomuName = tvItemcomuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComuVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComuVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below so that bind receives
    // the RelativeLayout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comu_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComuVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The block returns on success, so the throw below runs only after a break, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.iv_itemcomu_cover;
      // A view found under this ID that is not an ImageView throws ClassCastException at this
      // assignment instead of breaking.
      ImageView ivItemcomuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemcomuCover == null) {
        break missingId;
      }

      id = R.id.tv_itemcomu_del;
      TextView tvItemcomuDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemcomuDel == null) {
        break missingId;
      }

      id = R.id.tv_itemcomu_name;
      TextView tvItemcomuName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemcomuName == null) {
        break missingId;
      }

      // This needs a RelativeLayout root. Any other root throws ClassCastException after all three
      // lookups have passed.
      return new ItemComuVideoBinding((RelativeLayout) rootView, ivItemcomuCover, tvItemcomuDel,
          tvItemcomuName);
    }
    // Example: if only tv_itemcomu_name is missing, the cover and tvItemcomuDel lookups pass, id
    // is R.id.tv_itemcomu_name, and the message ends with package:id/tv_itemcomu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
