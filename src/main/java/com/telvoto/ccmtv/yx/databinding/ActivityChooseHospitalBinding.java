/*
 * Holds typed references to the views of the activity_choose_hospital layout and provides the ways
 * to create or find such a holder. The protected constructor only stores the views a subclass
 * passes in. The inflate methods build a new view tree through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view tree that was already inflated from that layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, so every path ends in one of those two library calls.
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

public abstract class ActivityChooseHospitalBinding extends ViewDataBinding {
  /**
   * The title bar comes from an included layout, so it is exposed as that layout's own binding
   * object rather than as a view; its child views are reached through it.
   */
  @NonNull
  public final LayoutCommontitlebarBinding comTitle;

  @NonNull
  public final EmptyView emptyViewHos;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView hospitalList;

  @NonNull
  public final LinearLayout llProviceCity;

  @NonNull
  public final RecyclerView rlBigKeshi;

  @NonNull
  public final RecyclerView rlSmallKeshi;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Arguments arrive in alphabetical field order, which need not match their order in the layout.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityChooseHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommontitlebarBinding comTitle, EmptyView emptyViewHos, EditText etKeyword,
      RecyclerView hospitalList, LinearLayout llProviceCity, RecyclerView rlBigKeshi,
      RecyclerView rlSmallKeshi, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comTitle = comTitle;
    this.emptyViewHos = emptyViewHos;
    this.etKeyword = etKeyword;
    this.hospitalList = hospitalList;
    this.llProviceCity = llProviceCity;
    this.rlBigKeshi = rlBigKeshi;
    this.rlSmallKeshi = rlSmallKeshi;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root still supplies layout parameters to the
    // inflated tree without becoming its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseHospitalBinding>inflateInternal(inflater, R.layout.activity_choose_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no parent-derived layout parameters and
    // is left unattached.
    return ViewDataBinding.<ActivityChooseHospitalBinding>inflateInternal(inflater, R.layout.activity_choose_hospital, null, false, component);
  }

  public static ActivityChooseHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    // No views are created here; the layout id tells the library which binding to build around the
    // existing view tree.
    return (ActivityChooseHospitalBinding)bind(component, view, R.layout.activity_choose_hospital);
  }
}
