/*
 * Binds the item_pup_keshi layout, whose LinearLayout root is exposed twice: through getRoot and
 * as the llKeshi field. bind takes the root as llKeshi without any lookup, then searches for
 * tv_item_pup below it and throws naming that id if it is absent.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemPupKeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    View root = inflater.inflate(R.layout.item_pup_keshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPupKeshiBinding bind(@NonNull View rootView) {
    // The root layout itself is the llKeshi view.
    LinearLayout llKeshi = (LinearLayout) rootView;

    // This is the only lookup, so a layout missing tv_item_pup is the only way bind throws
    // NullPointerException. A root that is not a LinearLayout fails earlier, at the cast, with
    // ClassCastException.
    int id = R.id.tv_item_pup;
    AppCompatTextView tvItemPup = ViewBindings.findChildViewById(rootView, id);
    if (tvItemPup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llKeshi are the same object, so changes made through either field affect one
    // view.
    return new ItemPupKeshiBinding((LinearLayout) rootView, llKeshi, tvItemPup);
  }
}
