/*
 * Wraps item_guide_banner_view, whose root is itself a Banner, so guideBanner and getRoot() return
 * the same object. bind looks up no children and only checks and casts the view it is given.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.guide.R;
import com.youth.banner.Banner;

public final class ItemGuideBannerViewBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner guideBanner;

  private ItemGuideBannerViewBinding(@NonNull Banner rootView, @NonNull Banner guideBanner) {
    this.rootView = rootView;
    this.guideBanner = guideBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false followed by addView keeps root as the Banner instead of the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBannerViewBinding bind(@NonNull View rootView) {
    // A cast of null would not throw, so this check is the only thing that keeps a null root out
    // of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Banner.
    Banner guideBanner = (Banner) rootView;

    return new ItemGuideBannerViewBinding((Banner) rootView, guideBanner);
  }
}
