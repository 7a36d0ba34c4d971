/*
 * Holds typed references to the item_pup_keshi layout: the LinearLayout root and the
 * AppCompatTextView inside it. bind needs only one lookup, for tv_item_pup, and throws a
 * NullPointerException with its resource name when it is absent. The inflate overloads build the
 * tree and delegate to bind.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;

public final class ItemPupKeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, as bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llKeshi;

  @NonNull
  public final AppCompatTextView tvItemPup;

  private ItemPupKeshiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKeshi,
      @NonNull AppCompatTextView tvItemPup) {
    this.rootView = rootView;
    this.llKeshi = llKeshi;
    this.tvItemPup = tvItemPup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPupKeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPupKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pup_keshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPupKeshiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field: the root itself is cast, so it cannot be missing, but a
      // root of another type throws ClassCastException.
      LinearLayout llKeshi = (LinearLayout) rootView;

      id = R.id.tv_item_pup;
      AppCompatTextView tvItemPup = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPup == null) {
        break missingId;
      }

      return new ItemPupKeshiBinding((LinearLayout) rootView, llKeshi, tvItemPup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
