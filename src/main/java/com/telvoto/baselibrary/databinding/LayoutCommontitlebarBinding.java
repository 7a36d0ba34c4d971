package com.telvoto.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar;

public abstract class LayoutCommontitlebarBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar publicTitle;

  protected LayoutCommontitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar publicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicTitle = publicTitle;
  }

  @NonNull
  public static LayoutCommontitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutCommontitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommontitlebarBinding>inflateInternal(inflater, R.layout.layout_commontitlebar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommontitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutCommontitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommontitlebarBinding>inflateInternal(inflater, R.layout.layout_commontitlebar, null, false, component);
  }

  public static LayoutCommontitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCommontitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommontitlebarBinding)bind(component, view, R.layout.layout_commontitlebar);
  }
}
