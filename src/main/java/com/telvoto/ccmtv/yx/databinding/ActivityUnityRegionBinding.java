/*
 * Exposes the views of activity_unity_region as public, final, non-null fields and offers inflate
 * and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, with
 * activity_unity_region as the layout id, so the framework picks the concrete subclass that fills
 * the fields. One field is the binding of an included title bar rather than a view.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUnityRegionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommontitlebarBinding comTitle;

  @NonNull
  public final EmptyView emptyViewRegion;

  @NonNull
  public final LinearLayout llProviceCity;

  @NonNull
  public final RecyclerView rlCity;

  @NonNull
  public final RecyclerView rlProvince;

  @NonNull
  public final RecyclerView rlRegion;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Parameters arrive in alphabetical field order. The subclass supplies each one from its own
   * array slot, so the two orders must stay matched.
   */
  protected ActivityUnityRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommontitlebarBinding comTitle, EmptyView emptyViewRegion,
      LinearLayout llProviceCity, RecyclerView rlCity, RecyclerView rlProvince,
      RecyclerView rlRegion, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comTitle = comTitle;
    this.emptyViewRegion = emptyViewRegion;
    this.llProviceCity = llProviceCity;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.rlRegion = rlRegion;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityUnityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<ActivityUnityRegionBinding>inflateInternal(inflater, R.layout.activity_unity_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root is attached nowhere, so the caller must add it.
    return ViewDataBinding.<ActivityUnityRegionBinding>inflateInternal(inflater, R.layout.activity_unity_region, null, false, component);
  }

  public static ActivityUnityRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_unity_region. The cast relies on the framework returning
    // that layout's binding.
    return (ActivityUnityRegionBinding)bind(component, view, R.layout.activity_unity_region);
  }
}
