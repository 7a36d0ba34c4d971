/*
 * Binds the activity_guide_like_favorite layout to a TabLayout, a ViewPager2 and two title views
 * that sit directly in this layout rather than behind an included binding. bind checks the four
 * IDs in field order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.guide.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGuideLikeFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout guideLikeFavorTab;

  @NonNull
  public final ViewPager2 guideLikeFavorVp;

  @NonNull
  public final ImageView titleBackImg;

  /**
   * Typed as plain View, so any view class under title_status_bar is accepted.
   */
  @NonNull
  public final View titleStatusBar;

  private ActivityGuideLikeFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout guideLikeFavorTab, @NonNull ViewPager2 guideLikeFavorVp,
      @NonNull ImageView titleBackImg, @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.guideLikeFavorTab = guideLikeFavorTab;
    this.guideLikeFavorVp = guideLikeFavorVp;
    this.titleBackImg = titleBackImg;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLikeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLikeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; it only supplies layout params, and passing false leaves the
    // attaching decision to attachToParent.
    View root = inflater.inflate(R.layout.activity_guide_like_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLikeFavoriteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups run in this order. For example, if guide_like_favor_vp and title_back_img were
      // both absent, only guide_like_favor_vp would be named, because the first failure ends the
      // block.
      id = R.id.guide_like_favor_tab;
      TabLayout guideLikeFavorTab = ViewBindings.findChildViewById(rootView, id);
      if (guideLikeFavorTab == null) {
        break missingId;
      }

      id = R.id.guide_like_favor_vp;
      ViewPager2 guideLikeFavorVp = ViewBindings.findChildViewById(rootView, id);
      if (guideLikeFavorVp == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      return new ActivityGuideLikeFavoriteBinding((LinearLayout) rootView, guideLikeFavorTab,
          guideLikeFavorVp, titleBackImg, titleStatusBar);
    }
    // getResourceName turns the int ID into its package, type and entry name. An ID unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
