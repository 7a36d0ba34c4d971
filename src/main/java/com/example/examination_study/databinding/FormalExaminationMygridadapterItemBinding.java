/*
 * Binds one grid cell layout: a FrameLayout root holding an image view and a text view. A caller
 * can create a cell with inflate(inflater, parent, false), or call bind on an already inflated
 * cell, to reach both children without repeated lookups.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * FormalExaminationMygridadapterItemBinding 用于绑定网格适配器中的每一项视图。
 * 包含一个图标和一个文本。
 */
public final class FormalExaminationMygridadapterItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /** 图标 */
  @NonNull
  public final AppCompatImageView tvItem;

  /** 文本 */
  @NonNull
  public final AppCompatTextView tvItemText;

  private FormalExaminationMygridadapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView tvItem, @NonNull AppCompatTextView tvItemText) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormalExaminationMygridadapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormalExaminationMygridadapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the cell gets the parent's layout params;
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.formal_examination_mygridadapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormalExaminationMygridadapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The lookup's result type is inferred from this declaration, so the view with id tv_item
      // must be an AppCompatImageView or the assignment throws ClassCastException.
      id = R.id.tv_item;
      AppCompatImageView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      AppCompatTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new FormalExaminationMygridadapterItemBinding((FrameLayout) rootView, tvItem,
          tvItemText);
    }
    // id holds whichever of tv_item or tv_item_text was set last before the break, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
