/*
 * Binds item_label_all, a ConstraintLayout root holding three AppCompatImageView icons for add,
 * delete and edit plus an AppCompatTextView for the label text. inflate inflates the layout and
 * passes it to bind. bind finds every child by id, returning a complete binding or throwing with
 * the resource name of the first missing one. All four views are required, so a layout variant
 * lacking any icon cannot be bound by this class.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemLabelAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLabelAdd;

  @NonNull
  public final AppCompatImageView iconLabelDelete;

  @NonNull
  public final AppCompatImageView iconLabelEdit;

  @NonNull
  public final AppCompatTextView labelContent;

  private ItemLabelAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLabelAdd, @NonNull AppCompatImageView iconLabelDelete,
      @NonNull AppCompatImageView iconLabelEdit, @NonNull AppCompatTextView labelContent) {
    this.rootView = rootView;
    this.iconLabelAdd = iconLabelAdd;
    this.iconLabelDelete = iconLabelDelete;
    this.iconLabelEdit = iconLabelEdit;
    this.labelContent = labelContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts to
    // ConstraintLayout; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.item_label_all, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run add, delete, edit, then content. If only icon_label_edit and label_content are
    // missing, the block is left with id equal to R.id.icon_label_edit, and that is the name
    // reported.
    missingId: {
      id = R.id.icon_label_add;
      AppCompatImageView iconLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconLabelAdd == null) {
        break missingId;
      }

      id = R.id.icon_label_delete;
      AppCompatImageView iconLabelDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconLabelDelete == null) {
        break missingId;
      }

      id = R.id.icon_label_edit;
      AppCompatImageView iconLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconLabelEdit == null) {
        break missingId;
      }

      id = R.id.label_content;
      AppCompatTextView labelContent = ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children resolve, so a wrong root type
      // throws ClassCastException instead of the missing-view message.
      return new ItemLabelAllBinding((ConstraintLayout) rootView, iconLabelAdd, iconLabelDelete,
          iconLabelEdit, labelContent);
    }
    // id is the one set just before the failed lookup; getResourceName turns it into a readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
