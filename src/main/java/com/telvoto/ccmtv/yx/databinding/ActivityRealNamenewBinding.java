/*
 * Holds the 21 views of activity_real_namenew that have ids, each as a public, final, non-null
 * field, and provides inflate and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, both with the
 * same layout id, so the framework picks the concrete subclass that fills these fields. The layout
 * has no included bindings, so every field is a plain view.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.ccmtv.yx.R;

public abstract class ActivityRealNamenewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etAuthorHospatil;

  @NonNull
  public final AppCompatEditText etAuthorIdcard;

  @NonNull
  public final AppCompatTextView etAuthorJobtypelevel;

  @NonNull
  public final AppCompatTextView etAuthorKeshi;

  @NonNull
  public final AppCompatEditText etAuthorName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIdCardfm;

  @NonNull
  public final AppCompatImageView ivIdCardzm;

  @NonNull
  public final AppCompatImageView ivRealTool;

  @NonNull
  public final LinearLayout llHoslayout;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvRealJob;

  @NonNull
  public final AppCompatTextView tvAllClear;

  @NonNull
  public final AppCompatTextView tvAllEdit;

  @NonNull
  public final AppCompatTextView tvAllSubmit;

  @NonNull
  public final AppCompatTextView tvAuthorJobtype;

  /**
   * Despite the tv prefix, this is a CheckBox, so its checked state is available directly.
   */
  @NonNull
  public final AppCompatCheckBox tvCheck;

  @NonNull
  public final AppCompatTextView tvRealStatue;

  @NonNull
  public final AppCompatTextView tvRealTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvXieyiRealname;

  /**
   * Parameters arrive in alphabetical field order, not in layout order. The subclass picks each
   * one from its own array slot, so any reordering must be matched there.
   */
  protected ActivityRealNamenewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etAuthorHospatil, AppCompatEditText etAuthorIdcard,
      AppCompatTextView etAuthorJobtypelevel, AppCompatTextView etAuthorKeshi,
      AppCompatEditText etAuthorName, AppCompatImageView ivBack, AppCompatImageView ivIdCardfm,
      AppCompatImageView ivIdCardzm, AppCompatImageView ivRealTool, LinearLayout llHoslayout,
      LinearLayout llSub, RecyclerView rvRealJob, AppCompatTextView tvAllClear,
      AppCompatTextView tvAllEdit, AppCompatTextView tvAllSubmit, AppCompatTextView tvAuthorJobtype,
      AppCompatCheckBox tvCheck, AppCompatTextView tvRealStatue, AppCompatTextView tvRealTips,
      AppCompatTextView tvTitle, AppCompatTextView tvXieyiRealname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthorHospatil = etAuthorHospatil;
    this.etAuthorIdcard = etAuthorIdcard;
    this.etAuthorJobtypelevel = etAuthorJobtypelevel;
    this.etAuthorKeshi = etAuthorKeshi;
    this.etAuthorName = etAuthorName;
    this.ivBack = ivBack;
    this.ivIdCardfm = ivIdCardfm;
    this.ivIdCardzm = ivIdCardzm;
    this.ivRealTool = ivRealTool;
    this.llHoslayout = llHoslayout;
    this.llSub = llSub;
    this.rvRealJob = rvRealJob;
    this.tvAllClear = tvAllClear;
    this.tvAllEdit = tvAllEdit;
    this.tvAllSubmit = tvAllSubmit;
    this.tvAuthorJobtype = tvAuthorJobtype;
    this.tvCheck = tvCheck;
    this.tvRealStatue = tvRealStatue;
    this.tvRealTips = tvRealTips;
    this.tvTitle = tvTitle;
    this.tvXieyiRealname = tvXieyiRealname;
  }

  @NonNull
  public static ActivityRealNamenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNamenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<ActivityRealNamenewBinding>inflateInternal(inflater, R.layout.activity_real_namenew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNamenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNamenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root is attached nowhere, so the caller must add it.
    return ViewDataBinding.<ActivityRealNamenewBinding>inflateInternal(inflater, R.layout.activity_real_namenew, null, false, component);
  }

  public static ActivityRealNamenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNamenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_real_namenew. The cast relies on the framework returning
    // that layout's binding.
    return (ActivityRealNamenewBinding)bind(component, view, R.layout.activity_real_namenew);
  }
}
