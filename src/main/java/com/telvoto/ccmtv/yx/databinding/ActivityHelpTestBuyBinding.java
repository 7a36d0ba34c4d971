/*
 * Holds typed references to the views of the activity_help_test_buy layout: a list, three
 * clickable rows each paired with a CheckBox, a pay area and an included title bar. Instances come
 * either from the inflate methods, which create the view tree through
 * ViewDataBinding.inflateInternal, or from the bind methods, which wrap a tree that already
 * exists. The overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated forms.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityHelpTestBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnQb;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final LinearLayout btnZfb;

  @NonNull
  public final RecyclerView buyListView;

  /**
   * This is the binding of the included title bar layout, not a view; the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutCommontitlebarBinding commTitle;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final CheckBox payWalletCheck;

  @NonNull
  public final CheckBox payWeiCheck;

  @NonNull
  public final CheckBox payZhiCheck;

  @NonNull
  public final TextView tvPay;

  /**
   * The constructor only stores what a subclass passes in. Parameters follow alphabetical field
   * order, so their position says nothing about where the views sit in the layout.
   */
  protected ActivityHelpTestBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnQb, LinearLayout btnWx, LinearLayout btnZfb, RecyclerView buyListView,
      LayoutCommontitlebarBinding commTitle, LinearLayout llPay, CheckBox payWalletCheck,
      CheckBox payWeiCheck, CheckBox payZhiCheck, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQb = btnQb;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.buyListView = buyListView;
    this.commTitle = commTitle;
    this.llPay = llPay;
    this.payWalletCheck = payWalletCheck;
    this.payWeiCheck = payWeiCheck;
    this.payZhiCheck = payZhiCheck;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityHelpTestBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpTestBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpTestBuyBinding>inflateInternal(inflater, R.layout.activity_help_test_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpTestBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpTestBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays unattached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityHelpTestBuyBinding>inflateInternal(inflater, R.layout.activity_help_test_buy, null, false, component);
  }

  public static ActivityHelpTestBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpTestBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the layout id selects the binding built for the given view.
    return (ActivityHelpTestBuyBinding)bind(component, view, R.layout.activity_help_test_buy);
  }
}
