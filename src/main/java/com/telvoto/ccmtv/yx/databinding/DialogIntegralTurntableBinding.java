/*
 * Gives the static entry points for a binding over the dialog_integral_turntable layout; the
 * binding has no view fields, so callers reach views only through the base class root. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, bind casts the base bind
 * result for an already-inflated view, and the overloads without a component use the default one.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.R;

public abstract class DialogIntegralTurntableBinding extends ViewDataBinding {
  protected DialogIntegralTurntableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes values on, since there are no fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogIntegralTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<DialogIntegralTurntableBinding>inflateInternal(inflater, R.layout.dialog_integral_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntegralTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralTurntableBinding>inflateInternal(inflater, R.layout.dialog_integral_turntable, null, false, component);
  }

  public static DialogIntegralTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntegralTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the matching binding, which is then cast to this
    // type.
    return (DialogIntegralTurntableBinding)bind(component, view, R.layout.dialog_integral_turntable);
  }
}
