/*
 * Binds the main guide screen layout, activity_guide, which holds several LinearLayout containers,
 * two RecyclerViews, a refresh container, a custom search view, a status-bar spacer and an
 * included search-title section. inflate produces the root view, and bind resolves every child by
 * id in declaration order, stopping at the first one that is absent. The included guide_title view
 * is wrapped in its own GuideSearchTitleBinding as soon as it is found, between the tab-list and
 * tools-list lookups. Everything is stored in final fields, and getRoot hands back the
 * LinearLayout the tree hangs from.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.demo.guide.view.GuideSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideLinearContent;

  @NonNull
  public final LinearLayout guideLinearDownload;

  @NonNull
  public final LinearLayout guideLinearLike;

  @NonNull
  public final LinearLayout guideLinearMy;

  @NonNull
  public final LinearLayout guideLinearTab;

  @NonNull
  public final LinearLayout guideLinearUpload;

  @NonNull
  public final ImageView guideTabImage;

  @NonNull
  public final RecyclerView guideTabRv;

  /**
   * Nested binding for the included search-title layout; its child views are reached through this
   * object, not directly from this class.
   */
  @NonNull
  public final GuideSearchTitleBinding guideTitle;

  @NonNull
  public final RecyclerView guideToolsRv;

  @NonNull
  public final LinearLayout guideTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The lookup is generic, so the view under this id must be a GuideSearchView or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final GuideSearchView searchView;

  @NonNull
  public final View titleStatusBar;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found; the
   * fifteen arguments follow field order.
   */
  private ActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideLinearContent, @NonNull LinearLayout guideLinearDownload,
      @NonNull LinearLayout guideLinearLike, @NonNull LinearLayout guideLinearMy,
      @NonNull LinearLayout guideLinearTab, @NonNull LinearLayout guideLinearUpload,
      @NonNull ImageView guideTabImage, @NonNull RecyclerView guideTabRv,
      @NonNull GuideSearchTitleBinding guideTitle, @NonNull RecyclerView guideToolsRv,
      @NonNull LinearLayout guideTop, @NonNull SmartRefreshLayout refresh,
      @NonNull GuideSearchView searchView, @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.guideLinearContent = guideLinearContent;
    this.guideLinearDownload = guideLinearDownload;
    this.guideLinearLike = guideLinearLike;
    this.guideLinearMy = guideLinearMy;
    this.guideLinearTab = guideLinearTab;
    this.guideLinearUpload = guideLinearUpload;
    this.guideTabImage = guideTabImage;
    this.guideTabRv = guideTabRv;
    this.guideTitle = guideTitle;
    this.guideToolsRv = guideToolsRv;
    this.guideTop = guideTop;
    this.refresh = refresh;
    this.searchView = searchView;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates detached from any parent, the same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so root is the inflated layout
    // itself rather than the parent. This keeps the value passed to bind the LinearLayout root.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces fourteen nested null checks. Each break skips the constructor
    // call and lands on the error path below, with id still holding the id that failed.
    missingId: {
      id = R.id.guide_linear_content;
      LinearLayout guideLinearContent = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearContent == null) {
        break missingId;
      }

      id = R.id.guide_linear_download;
      LinearLayout guideLinearDownload = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearDownload == null) {
        break missingId;
      }

      id = R.id.guide_linear_like;
      LinearLayout guideLinearLike = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearLike == null) {
        break missingId;
      }

      id = R.id.guide_linear_my;
      LinearLayout guideLinearMy = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearMy == null) {
        break missingId;
      }

      id = R.id.guide_linear_tab;
      LinearLayout guideLinearTab = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearTab == null) {
        break missingId;
      }

      id = R.id.guide_linear_upload;
      LinearLayout guideLinearUpload = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearUpload == null) {
        break missingId;
      }

      id = R.id.guide_tab_image;
      ImageView guideTabImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTabImage == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv;
      RecyclerView guideTabRv = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv == null) {
        break missingId;
      }

      id = R.id.guide_title;
      // Found as a plain View because the included layout is wrapped by a binding rather than used
      // as a widget type.
      View guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      GuideSearchTitleBinding binding_guideTitle = GuideSearchTitleBinding.bind(guideTitle);

      id = R.id.guide_tools_rv;
      RecyclerView guideToolsRv = ViewBindings.findChildViewById(rootView, id);
      if (guideToolsRv == null) {
        break missingId;
      }

      id = R.id.guide_top;
      LinearLayout guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_view;
      GuideSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      return new ActivityGuideBinding((LinearLayout) rootView, guideLinearContent,
          guideLinearDownload, guideLinearLike, guideLinearMy, guideLinearTab, guideLinearUpload,
          guideTabImage, guideTabRv, binding_guideTitle, guideToolsRv, guideTop, refresh,
          searchView, titleStatusBar);
    }
    // Reached only through a break. For example, if guide_tools_rv is absent, id equals
    // R.id.guide_tools_rv and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
