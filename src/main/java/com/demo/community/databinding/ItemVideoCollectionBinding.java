/*
 * Binds the item_video_collection layout, holding typed references to its icon, tag name, title
 * and tv_vc_creatime views under a ConstraintLayout root. inflate always finishes in bind. bind
 * either returns a binding with all four views present or throws, so callers never see a null
 * field.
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

public final class ItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemVideoIcon;

  @NonNull
  public final AppCompatTextView itemVideoTagName;

  @NonNull
  public final AppCompatTextView itemVideoTitle;

  @NonNull
  public final AppCompatTextView tvVcCreatime;

  private ItemVideoCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemVideoIcon, @NonNull AppCompatTextView itemVideoTagName,
      @NonNull AppCompatTextView itemVideoTitle, @NonNull AppCompatTextView tvVcCreatime) {
    this.rootView = rootView;
    this.itemVideoIcon = itemVideoIcon;
    this.itemVideoTagName = itemVideoTagName;
    this.itemVideoTitle = itemVideoTitle;
    this.tvVcCreatime = tvVcCreatime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is not yet attached. It is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in field order and the first miss ends the search, leaving id on that
    // miss. For example, with the icon and tag present but item_video_title absent, the third
    // lookup breaks and the message names item_video_title, never tv_vc_creatime.
    missingId: {
      id = R.id.item_video_icon;
      AppCompatImageView itemVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoIcon == null) {
        break missingId;
      }

      id = R.id.item_video_tag_name;
      AppCompatTextView itemVideoTagName = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTagName == null) {
        break missingId;
      }

      id = R.id.item_video_title;
      AppCompatTextView itemVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_vc_creatime;
      AppCompatTextView tvVcCreatime = ViewBindings.findChildViewById(rootView, id);
      if (tvVcCreatime == null) {
        break missingId;
      }

      return new ItemVideoCollectionBinding((ConstraintLayout) rootView, itemVideoIcon,
          itemVideoTagName, itemVideoTitle, tvVcCreatime);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
