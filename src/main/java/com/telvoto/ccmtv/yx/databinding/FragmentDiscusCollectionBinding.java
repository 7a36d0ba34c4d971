/*
 * Exposes the two views of the fragment_discus_collection layout, a RecyclerView and a
 * SmartRefreshLayout, as typed fields, along with the static ways to get a binding. Both fields
 * are set once, in the constructor, from views a subclass finds. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, bind casts the base bind result, and the
 * overloads without a component use the default one.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.ccmtv.yx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscusCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView discusCollectioRv;

  /**
   * In the implementation this is the layout's root view, not a child of it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The two views arrive in this order, list then refresh layout, and each is assigned to its
   * field.
   */
  protected FragmentDiscusCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView discusCollectioRv, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discusCollectioRv = discusCollectioRv;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentDiscusCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscusCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentDiscusCollectionBinding>inflateInternal(inflater, R.layout.fragment_discus_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscusCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscusCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentDiscusCollectionBinding>inflateInternal(inflater, R.layout.fragment_discus_collection, null, false, component);
  }

  public static FragmentDiscusCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscusCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base bind builds; the result is cast to this type.
    return (FragmentDiscusCollectionBinding)bind(component, view, R.layout.fragment_discus_collection);
  }
}
