/*
 * Holds typed references to the views of the activity_helptest_about_keshi layout: a back button,
 * a search area with its text field and cancel text, and a TitleViewPager. The protected
 * constructor only stores the views a subclass passes in. The inflate methods create the tree
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a tree that already exists.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * forms.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvoto.baselibrary.widget.viewpager.TitleViewPager;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityHelptestAboutKeshiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as the base library's TitleViewPager, so methods of that subclass are reachable without
   * a cast.
   */
  @NonNull
  public final TitleViewPager pager;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final TextView searchCancel;

  /**
   * Parameters come in alphabetical field order; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected ActivityHelptestAboutKeshiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, EditText etSearch, TitleViewPager pager,
      RelativeLayout search, TextView searchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.pager = pager;
    this.search = search;
    this.searchCancel = searchCancel;
  }

  @NonNull
  public static ActivityHelptestAboutKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelptestAboutKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelptestAboutKeshiBinding>inflateInternal(inflater, R.layout.activity_helptest_about_keshi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelptestAboutKeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelptestAboutKeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached.
    return ViewDataBinding.<ActivityHelptestAboutKeshiBinding>inflateInternal(inflater, R.layout.activity_helptest_about_keshi, null, false, component);
  }

  public static ActivityHelptestAboutKeshiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelptestAboutKeshiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates no views; the layout id selects the binding for the existing tree.
    return (ActivityHelptestAboutKeshiBinding)bind(component, view, R.layout.activity_helptest_about_keshi);
  }
}
