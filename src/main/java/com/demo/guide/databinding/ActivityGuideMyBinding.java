/*
 * Binds the activity_guide_my layout to a TabLayout, a ViewPager2 and the binding of an included
 * title bar, with a LinearLayout root. Both inflate overloads finish in bind. bind finds the three
 * children by ID in order and throws for the first one missing, so a returned instance is always
 * complete.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGuideMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout guideMyTab;

  @NonNull
  public final ViewPager2 guideMyVp;

  /**
   * Holds what TitlebarBinding.bind returned for the view with ID title; that call runs only after
   * the tab and pager were both found.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityGuideMyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout guideMyTab,
      @NonNull ViewPager2 guideMyVp, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.guideMyTab = guideMyTab;
    this.guideMyVp = guideMyVp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends only layout params here; it is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookup order is guide_my_tab, guide_my_vp, title; the label lets any failed step skip
    // straight to the error with id still set.
    missingId: {
      id = R.id.guide_my_tab;
      TabLayout guideMyTab = ViewBindings.findChildViewById(rootView, id);
      if (guideMyTab == null) {
        break missingId;
      }

      id = R.id.guide_my_vp;
      ViewPager2 guideMyVp = ViewBindings.findChildViewById(rootView, id);
      if (guideMyVp == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityGuideMyBinding((LinearLayout) rootView, guideMyTab, guideMyVp,
          binding_title);
    }
    // Reached only by a break, so getResourceName describes exactly the one ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
