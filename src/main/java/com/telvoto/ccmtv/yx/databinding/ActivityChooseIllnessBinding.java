/*
 * Exposes the views of the activity_choose_illness layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * the base bind, both with the same layout id, so the framework's concrete subclass builds the
 * object. The fields are set once in the constructor and never change.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChooseIllnessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommontitlebarBinding comTitle;

  @NonNull
  public final EmptyView emptyViewHos;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView hospitalList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The subclass resolves the views and passes them in. _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected ActivityChooseIllnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommontitlebarBinding comTitle, EmptyView emptyViewHos, EditText etKeyword,
      RecyclerView hospitalList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comTitle = comTitle;
    this.emptyViewHos = emptyViewHos;
    this.etKeyword = etKeyword;
    this.hospitalList = hospitalList;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityChooseIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseIllnessBinding>inflateInternal(inflater, R.layout.activity_choose_illness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root is attached nowhere, so the caller must add it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityChooseIllnessBinding>inflateInternal(inflater, R.layout.activity_choose_illness, null, false, component);
  }

  public static ActivityChooseIllnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseIllnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_choose_illness. The cast relies on the
    // framework returning that layout's binding.
    return (ActivityChooseIllnessBinding)bind(component, view, R.layout.activity_choose_illness);
  }
}
