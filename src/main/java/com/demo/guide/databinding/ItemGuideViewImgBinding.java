/*
 * Wraps the views of the item_guide_view_img layout behind typed final fields: a LinearLayout root
 * holding three TextViews, an AppCompatImageView and a plain View. Both inflate overloads end in
 * bind, which finds each child by id below the given root and only then calls the private
 * constructor, so an instance is never built with a missing view. The fields are set once and
 * never reassigned, so a binding stays tied to the tree it was made from.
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

public final class ItemGuideViewImgBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ItemGuideViewImgBinding(@NonNull LinearLayout rootView, @NonNull TextView guideTitle,
      @NonNull TextView guideTvDate, @NonNull TextView guideTvWatch,
      @NonNull AppCompatImageView itemGuideImg, @NonNull View tabViewLine) {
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
  public static ItemGuideViewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // with addView afterwards, and the binding wraps the same root in both cases.
    View root = inflater.inflate(R.layout.item_guide_view_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideViewImgBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    // Lookups follow field order, so with both guide_tv_date and tab_view_line absent the
    // exception names guide_tv_date.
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

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGuideViewImgBinding((LinearLayout) rootView, guideTitle, guideTvDate,
          guideTvWatch, itemGuideImg, tabViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
