/*
 * Provides typed access to the activity_upload_choose_keshi layout. Its fields include three
 * RecyclerViews, a SmartRefreshLayout and an EmptyView, and comTitle is a nested binding of type
 * LayoutCommontitlebarBinding rather than a plain view. inflate builds the tree from the resource,
 * and bind wraps an existing one. Both go through the data binding library, which creates the
 * subclass that passes every field to the constructor once. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUploadChooseKeshiBinding extends ViewDataBinding {
  /**
   * comTitle is a binding object, not a View; the title bar's views are reached through it.
   */
  @NonNull
  public final LayoutCommontitlebarBinding comTitle;

  @NonNull
  public final EmptyView emptyViewKeshi;

  @NonNull
  public final EditText etKeywordKeshi;

  @NonNull
  public final RecyclerView keshiList;

  @NonNull
  public final LinearLayout llKeshi;

  @NonNull
  public final RecyclerView rlBigKeshi;

  @NonNull
  public final RecyclerView rlSmallKeshi;

  @NonNull
  public final SmartRefreshLayout smartLayoutKeshi;

  /**
   * Parameters are positional and match the fields in declared order; a swap between the three
   * RecyclerView parameters would compile but put the wrong list into a field.
   */
  protected ActivityUploadChooseKeshiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommontitlebarBinding comTitle, EmptyView emptyViewKeshi,
      EditText etKeywordKeshi, RecyclerView keshiList, LinearLayout llKeshi,
      RecyclerView rlBigKeshi, RecyclerView rlSmallKeshi, SmartRefreshLayout smartLayoutKeshi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comTitle = comTitle;
    this.emptyViewKeshi = emptyViewKeshi;
    this.etKeywordKeshi = etKeywordKeshi;
    this.keshiList = keshiList;
    this.llKeshi = llKeshi;
    this.rlBigKeshi = rlBigKeshi;
    this.rlSmallKeshi = rlSmallKeshi;
    this.smartLayoutKeshi = smartLayoutKeshi;
  }

  @NonNull
  public static ActivityUploadChooseKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent; root and attachToRoot keep their LayoutInflater meaning, and the
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadChooseKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_upload_choose_keshi; component may be null.
    return ViewDataBinding.<ActivityUploadChooseKeshiBinding>inflateInternal(inflater, R.layout.activity_upload_choose_keshi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadChooseKeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadChooseKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the tree unattached.
    return ViewDataBinding.<ActivityUploadChooseKeshiBinding>inflateInternal(inflater, R.layout.activity_upload_choose_keshi, null, false, component);
  }

  public static ActivityUploadChooseKeshiBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadChooseKeshiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_upload_choose_keshi.
    return (ActivityUploadChooseKeshiBinding)bind(component, view, R.layout.activity_upload_choose_keshi);
  }
}
