/*
 * Binds the item_small_select_keshi layout: a LinearLayout root holding a CheckBox, an ImageView
 * and a TextView. Both inflate overloads end in bind. bind looks up each child once among the
 * root's descendants and either returns a binding with all three set or throws.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class ItemSmallSelectKeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxKeshi;

  @NonNull
  public final ImageView ivKeshiImg;

  @NonNull
  public final TextView tvKeshiName;

  private ItemSmallSelectKeshiBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxKeshi, @NonNull ImageView ivKeshiImg,
      @NonNull TextView tvKeshiName) {
    this.rootView = rootView;
    this.checkBoxKeshi = checkBoxKeshi;
    this.ivKeshiImg = ivKeshiImg;
    this.tvKeshiName = tvKeshiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallSelectKeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallSelectKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_select_keshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallSelectKeshiBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is check_box_keshi, iv_keshi_img, tv_keshi_name. Each break leaves id at
    // the missing view, so if only the image is absent the message names iv_keshi_img's resource.
    missingId: {
      id = R.id.check_box_keshi;
      CheckBox checkBoxKeshi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxKeshi == null) {
        break missingId;
      }

      id = R.id.iv_keshi_img;
      ImageView ivKeshiImg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeshiImg == null) {
        break missingId;
      }

      id = R.id.tv_keshi_name;
      TextView tvKeshiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshiName == null) {
        break missingId;
      }

      return new ItemSmallSelectKeshiBinding((LinearLayout) rootView, checkBoxKeshi, ivKeshiImg,
          tvKeshiName);
    }
    // getResourceName turns the int id back into its package:type/name form for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
