/*
 * Binds the activity_ms_my layout: a LinearLayout root with a TabLayout, a ViewPager2, and a title
 * row of image views, a status-bar View and a text view. inflate builds the tree and defers to
 * bind, which checks the six children in order and only then builds the binding. Linking the tabs
 * to the pager's pages is left to callers; this class only exposes both views.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.medical_scale.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMsMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout guideMyTab;

  @NonNull
  public final ViewPager2 guideMyVp;

  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final View titleStatusBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as ImageView, so callers set an image here; the field with the same name in
   * TitleStudyBinding is a text view.
   */
  @NonNull
  public final ImageView titleTvRight;

  private ActivityMsMyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout guideMyTab,
      @NonNull ViewPager2 guideMyVp, @NonNull ImageView titleBackImg, @NonNull View titleStatusBar,
      @NonNull TextView titleTv, @NonNull ImageView titleTvRight) {
    this.rootView = rootView;
    this.guideMyTab = guideMyTab;
    this.guideMyVp = guideMyVp;
    this.titleBackImg = titleBackImg;
    this.titleStatusBar = titleStatusBar;
    this.titleTv = titleTv;
    this.titleTvRight = titleTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached whatever attachToParent says. When attachToParent is true,
    // the addView below adds the root, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ms_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order. For example, if guide_my_vp is absent, id stays at that ID
    // when the block exits, and the four title lookups after it never run.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      ImageView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is another type.
      return new ActivityMsMyBinding((LinearLayout) rootView, guideMyTab, guideMyVp, titleBackImg,
          titleStatusBar, titleTv, titleTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
