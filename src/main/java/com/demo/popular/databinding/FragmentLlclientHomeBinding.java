/*
 * Binds fragment_llclient_home: a LinearLayout root containing an app bar, a toolbar, a banner, a
 * tab strip with a ViewPager, a refresh layout and a RecyclerView, among others. bind requires
 * eighteen descendant views. It looks them up one after another in the same alphabetical order as
 * the fields and stops at the first one that is missing. The root itself is cast only after every
 * child has been found. A successful bind gives the caller nineteen final, non-null references
 * (root plus children) that stay tied to the inflated hierarchy.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.demo.popular.R;
import com.google.android.material.appbar.AppBarLayout;
import com.kevin.slidingtab.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentLlclientHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView imgBtnScan;

  @NonNull
  public final ImageView imgHead;

  /**
   * This is typed as TextView. If the layout puts any other class of view under iv_new_message,
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivNewMessage;

  @NonNull
  public final LinearLayout llBtnSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout moreDepartment;

  @NonNull
  public final LinearLayout moreDepartmentTop;

  @NonNull
  public final ViewPager pagerDepartment;

  /**
   * Unlike the collection layout, this SmartRefreshLayout is found by id as a descendant; it is
   * not the root.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final SlidingTabLayout stlDepartment;

  /**
   * This is the platform android.widget.Toolbar, not the AndroidX one. The view with id tbToolbar
   * must be that class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvFirstTitle;

  /**
   * Declared as plain View, so any view class carrying view_title_bar satisfies the lookup.
   */
  @NonNull
  public final View viewTitleBar;

  @NonNull
  public final RecyclerView yunRecycler;

  /**
   * The parameters map one to one onto the fields. Only bind supplies them, and only after all
   * lookups succeed.
   */
  private FragmentLlclientHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull Banner banner, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flMessage, @NonNull ImageView imgBtnScan, @NonNull ImageView imgHead,
      @NonNull TextView ivNewMessage, @NonNull LinearLayout llBtnSearch, @NonNull LinearLayout llTab,
      @NonNull LinearLayout moreDepartment, @NonNull LinearLayout moreDepartmentTop,
      @NonNull ViewPager pagerDepartment, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull SlidingTabLayout stlDepartment, @NonNull Toolbar tbToolbar,
      @NonNull TextView tvFirstTitle, @NonNull View viewTitleBar, @NonNull RecyclerView yunRecycler) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.banner = banner;
    this.flBanner = flBanner;
    this.flMessage = flMessage;
    this.imgBtnScan = imgBtnScan;
    this.imgHead = imgHead;
    this.ivNewMessage = ivNewMessage;
    this.llBtnSearch = llBtnSearch;
    this.llTab = llTab;
    this.moreDepartment = moreDepartment;
    this.moreDepartmentTop = moreDepartmentTop;
    this.pagerDepartment = pagerDepartment;
    this.rlRefresh = rlRefresh;
    this.stlDepartment = stlDepartment;
    this.tbToolbar = tbToolbar;
    this.tvFirstTitle = tvFirstTitle;
    this.viewTitleBar = viewTitleBar;
    this.yunRecycler = yunRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlclientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlclientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only for layout params. The manual
    // addView means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_llclient_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlclientHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // All eighteen checks share this block. For example, if both tbToolbar and yun_recycler are
    // absent, the loop breaks at tbToolbar, because it is checked earlier, and only that id is
    // reported.
    missingId: {
      id = R.id.ablAppBar;
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.img_btn_scan;
      ImageView imgBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnScan == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_new_message;
      TextView ivNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMessage == null) {
        break missingId;
      }

      id = R.id.ll_btn_search;
      LinearLayout llBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.more_department;
      LinearLayout moreDepartment = ViewBindings.findChildViewById(rootView, id);
      if (moreDepartment == null) {
        break missingId;
      }

      id = R.id.more_department_top;
      LinearLayout moreDepartmentTop = ViewBindings.findChildViewById(rootView, id);
      if (moreDepartmentTop == null) {
        break missingId;
      }

      id = R.id.pager_department;
      // The ViewPager here is the androidx.viewpager class, so the layout must use that class or a
      // subclass of it for pager_department.
      ViewPager pagerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (pagerDepartment == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      // This lookup fails if rl_refresh is the root, because it searches only the views below
      // rootView.
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.stl_department;
      SlidingTabLayout stlDepartment = ViewBindings.findChildViewById(rootView, id);
      if (stlDepartment == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.yun_recycler;
      RecyclerView yunRecycler = ViewBindings.findChildViewById(rootView, id);
      if (yunRecycler == null) {
        break missingId;
      }

      // The root is cast only here, after all children exist. A non-LinearLayout root therefore
      // shows up as ClassCastException, never as a missing-view error.
      return new FragmentLlclientHomeBinding((LinearLayout) rootView, ablAppBar, banner, flBanner,
          flMessage, imgBtnScan, imgHead, ivNewMessage, llBtnSearch, llTab, moreDepartment,
          moreDepartmentTop, pagerDepartment, rlRefresh, stlDepartment, tbToolbar, tvFirstTitle,
          viewTitleBar, yunRecycler);
    }
    // getResourceName turns the failed constant into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
