/*
 * Binds the item_select_keshi layout: a LinearLayout root with a shape text view for the checked
 * state and two text views for a name and a count. inflate builds the view tree and hands it to
 * bind. bind resolves every child once and throws as soon as one is absent, so the fields are
 * never null after construction.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ItemSelectKeshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseShapeTextView checkedView;

  /**
   * This is the same object getRoot() returns, and no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvKeshiName;

  @NonNull
  public final TextView tvSelectNum;

  private ItemSelectKeshiBinding(@NonNull LinearLayout rootView,
      @NonNull BaseShapeTextView checkedView, @NonNull LinearLayout llItemView,
      @NonNull TextView tvKeshiName, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.llItemView = llItemView;
    this.tvKeshiName = tvKeshiName;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectKeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. addView runs only for attachToParent
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_keshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectKeshiBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order checked_view, tv_keshi_name, tv_select_num. id is
    // reassigned before each lookup, so the first absent one is the one named in the exception.
    missingId: {
      id = R.id.checked_view;
      BaseShapeTextView checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tv_keshi_name;
      TextView tvKeshiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshiName == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new ItemSelectKeshiBinding((LinearLayout) rootView, checkedView, llItemView,
          tvKeshiName, tvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
