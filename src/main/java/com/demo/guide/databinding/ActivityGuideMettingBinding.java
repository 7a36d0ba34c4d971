/*
 * Binds the activity_guide_metting layout to thirteen typed child fields plus its LinearLayout
 * root. Among them are an AppBarLayout, a CollapsingToolbarLayout, a Banner, a SmartRefreshLayout,
 * a NestedScrollView and three RecyclerViews. inflate produces the view tree, and bind resolves
 * all thirteen IDs in a fixed order before the private constructor copies them into final fields,
 * so the layout must contain every one of them. Callers reach the views only through these fields
 * after bind has returned.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityGuideMettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner idConferenceBanner;

  /**
   * findChildViewById searches the whole subtree below the root, so this and the other fields may
   * sit at any depth, including inside one another.
   */
  @NonNull
  public final CoordinatorLayout idCoordinatorLayoutConferenceMain;

  @NonNull
  public final LinearLayout idLlConferenceRecyclerview;

  @NonNull
  public final LinearLayout idLlTimeRecyclerview;

  @NonNull
  public final NestedScrollView idNestedScrollviewConference;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMetDepart;

  @NonNull
  public final RecyclerView rvMetList;

  @NonNull
  public final RecyclerView rvMetYears;

  @NonNull
  public final View statusBar;

  /**
   * Holds the binding that TitlebarBinding.bind built from the view with ID title rather than the
   * view itself.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so bind is the only way to obtain an instance; it receives only views that bind has
   * already found.
   */
  private ActivityGuideMettingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner idConferenceBanner,
      @NonNull CoordinatorLayout idCoordinatorLayoutConferenceMain,
      @NonNull LinearLayout idLlConferenceRecyclerview,
      @NonNull LinearLayout idLlTimeRecyclerview,
      @NonNull NestedScrollView idNestedScrollviewConference,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMetDepart,
      @NonNull RecyclerView rvMetList, @NonNull RecyclerView rvMetYears, @NonNull View statusBar,
      @NonNull TitlebarBinding title, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.idConferenceBanner = idConferenceBanner;
    this.idCoordinatorLayoutConferenceMain = idCoordinatorLayoutConferenceMain;
    this.idLlConferenceRecyclerview = idLlConferenceRecyclerview;
    this.idLlTimeRecyclerview = idLlTimeRecyclerview;
    this.idNestedScrollviewConference = idNestedScrollviewConference;
    this.refresh = refresh;
    this.rvMetDepart = rvMetDepart;
    this.rvMetList = rvMetList;
    this.rvMetYears = rvMetYears;
    this.statusBar = statusBar;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideMettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root take layout params from
    // the parent. The root stays detached unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_guide_metting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Thirteen lookups follow in this order. If, say, rv_met_depart were missing, the seven
      // before it would succeed, id would hold R.id.rv_met_depart, and the five lookups after it
      // would never run.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.id_conference_banner;
      Banner idConferenceBanner = ViewBindings.findChildViewById(rootView, id);
      if (idConferenceBanner == null) {
        break missingId;
      }

      id = R.id.id_coordinator_layout_conference_main;
      // Each result is cast to the declared local type, so a view of another class under this ID
      // throws ClassCastException rather than taking the missing-ID path.
      CoordinatorLayout idCoordinatorLayoutConferenceMain = ViewBindings.findChildViewById(rootView, id);
      if (idCoordinatorLayoutConferenceMain == null) {
        break missingId;
      }

      id = R.id.id_ll_conference_recyclerview;
      LinearLayout idLlConferenceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idLlConferenceRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_ll_time_recyclerview;
      LinearLayout idLlTimeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idLlTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_nested_scrollview_conference;
      NestedScrollView idNestedScrollviewConference = ViewBindings.findChildViewById(rootView, id);
      if (idNestedScrollviewConference == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_met_depart;
      RecyclerView rvMetDepart = ViewBindings.findChildViewById(rootView, id);
      if (rvMetDepart == null) {
        break missingId;
      }

      id = R.id.rv_met_list;
      RecyclerView rvMetList = ViewBindings.findChildViewById(rootView, id);
      if (rvMetList == null) {
        break missingId;
      }

      id = R.id.rv_met_years;
      RecyclerView rvMetYears = ViewBindings.findChildViewById(rootView, id);
      if (rvMetYears == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before toolbar_layout is checked, so if that later lookup fails
      // this binding is simply dropped along with the exception.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, so a swap would still compile.
      return new ActivityGuideMettingBinding((LinearLayout) rootView, appBar, idConferenceBanner,
          idCoordinatorLayoutConferenceMain, idLlConferenceRecyclerview, idLlTimeRecyclerview,
          idNestedScrollviewConference, refresh, rvMetDepart, rvMetList, rvMetYears, statusBar,
          binding_title, toolbarLayout);
    }
    // id still holds the ID whose lookup returned null, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
