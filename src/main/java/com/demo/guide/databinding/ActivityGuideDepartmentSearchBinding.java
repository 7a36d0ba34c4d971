/*
 * Binds the activity_guide_department_search layout, which holds three filter rows with text
 * views, a refreshable list and an included title bar. Unlike the other bindings here, one exposed
 * view, llMain, is the root itself rather than a child, so bind takes it straight from rootView
 * without a lookup. bind then checks the remaining nine ids in order and throws on the first one
 * that is absent.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideDepartmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSx1;

  @NonNull
  public final LinearLayout llSx2;

  @NonNull
  public final LinearLayout llSx3;

  @NonNull
  public final RecyclerView rvDepart;

  @NonNull
  public final SmartRefreshLayout sfGdReflash;

  @NonNull
  public final TextView spGuideDepart;

  @NonNull
  public final TextView spGuideSort;

  @NonNull
  public final TextView spGuideType;

  @NonNull
  public final TitlebarBinding title;

  private ActivityGuideDepartmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSx1, @NonNull LinearLayout llSx2,
      @NonNull LinearLayout llSx3, @NonNull RecyclerView rvDepart,
      @NonNull SmartRefreshLayout sfGdReflash, @NonNull TextView spGuideDepart,
      @NonNull TextView spGuideSort, @NonNull TextView spGuideType,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llSx1 = llSx1;
    this.llSx2 = llSx2;
    this.llSx3 = llSx3;
    this.rvDepart = rvDepart;
    this.sfGdReflash = sfGdReflash;
    this.spGuideDepart = spGuideDepart;
    this.spGuideSort = spGuideSort;
    this.spGuideType = spGuideType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied for layout params only, and attaching is left to the check below, so the
    // root passed to bind is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_guide_department_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideDepartmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the child lookups, the root cast can never yield null; a root that is not a
    // LinearLayout throws ClassCastException before any id is checked.
    missingId: {
      // The root layout itself is the ll_main view
      LinearLayout llMain = (LinearLayout) rootView;

      // id is first set here, so any failure from this point on names a real child id; the root
      // cast above needs no id.
      id = R.id.ll_sx1;
      LinearLayout llSx1 = ViewBindings.findChildViewById(rootView, id);
      if (llSx1 == null) {
        break missingId;
      }

      id = R.id.ll_sx2;
      LinearLayout llSx2 = ViewBindings.findChildViewById(rootView, id);
      if (llSx2 == null) {
        break missingId;
      }

      id = R.id.ll_sx3;
      LinearLayout llSx3 = ViewBindings.findChildViewById(rootView, id);
      if (llSx3 == null) {
        break missingId;
      }

      id = R.id.rv_depart;
      RecyclerView rvDepart = ViewBindings.findChildViewById(rootView, id);
      if (rvDepart == null) {
        break missingId;
      }

      id = R.id.sf_gd_reflash;
      SmartRefreshLayout sfGdReflash = ViewBindings.findChildViewById(rootView, id);
      if (sfGdReflash == null) {
        break missingId;
      }

      // The three text views are looked up in the order depart, sort, type, so a layout missing
      // both sort and type reports sp_guide_sort.
      id = R.id.sp_guide_depart;
      TextView spGuideDepart = ViewBindings.findChildViewById(rootView, id);
      if (spGuideDepart == null) {
        break missingId;
      }

      id = R.id.sp_guide_sort;
      TextView spGuideSort = ViewBindings.findChildViewById(rootView, id);
      if (spGuideSort == null) {
        break missingId;
      }

      id = R.id.sp_guide_type;
      TextView spGuideType = ViewBindings.findChildViewById(rootView, id);
      if (spGuideType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // llMain is passed twice: once as the root returned by getRoot and once as the public llMain
      // field.
      return new ActivityGuideDepartmentSearchBinding(llMain, llMain, llSx1, llSx2, llSx3, rvDepart,
          sfGdReflash, spGuideDepart, spGuideSort, spGuideType, binding_title);
    }
    // Every break lands here, and getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
