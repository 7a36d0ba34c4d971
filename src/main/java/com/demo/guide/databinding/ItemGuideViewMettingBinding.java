/*
 * Binds the item_guide_view_metting layout, whose LinearLayout root holds the same five child ids
 * as the image item: three TextViews, an AppCompatImageView and a View. Callers get an instance
 * from inflate, which creates the tree and hands it to bind, or from bind directly for a tree they
 * inflated themselves. bind resolves every child by id before the private constructor runs, so all
 * public fields are non-null from the moment the object exists.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideViewMettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideTvDate;

  @NonNull
  public final TextView guideTvWatch;

  @NonNull
  public final AppCompatImageView itemGuideImg;

  @NonNull
  public final View tabViewLine;

  private ItemGuideViewMettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideTitle, @NonNull TextView guideTvDate,
      @NonNull TextView guideTvWatch, @NonNull AppCompatImageView itemGuideImg,
      @NonNull View tabViewLine) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.guideTvDate = guideTvDate;
    this.guideTvWatch = guideTvWatch;
    this.itemGuideImg = itemGuideImg;
    this.tabViewLine = tabViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideViewMettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewMettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_view_metting, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside the inflater call, so bind always receives the
      // layout's own root view and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideViewMettingBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    // If guide_title is present but guide_tv_watch is not, the block exits after the third lookup
    // with id set to guide_tv_watch, and the last two views are never searched.
    missingId: {
      id = R.id.guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_date;
      TextView guideTvDate = ViewBindings.findChildViewById(rootView, id);
      if (guideTvDate == null) {
        break missingId;
      }

      id = R.id.guide_tv_watch;
      TextView guideTvWatch = ViewBindings.findChildViewById(rootView, id);
      if (guideTvWatch == null) {
        break missingId;
      }

      id = R.id.item_guide_img;
      AppCompatImageView itemGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideImg == null) {
        break missingId;
      }

      id = R.id.tab_view_line;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      return new ItemGuideViewMettingBinding((LinearLayout) rootView, guideTitle, guideTvDate,
          guideTvWatch, itemGuideImg, tabViewLine);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
