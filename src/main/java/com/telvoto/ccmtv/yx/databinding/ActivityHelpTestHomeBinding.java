/*
 * Holds typed references to the views of the activity_help_test_home layout, with one final field
 * per view that has an id in that layout and no included bindings. The protected constructor only
 * assigns those fields. The static inflate methods create a new tree from the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a tree inflated earlier. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * so all creation goes through those two library calls.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.ccmtv.yx.R;
import com.youth.banner.Banner;

public abstract class ActivityHelpTestHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnBuy;

  @NonNull
  public final RelativeLayout btnQuestion;

  /**
   * A CircleImageView from the base library rather than a plain ImageView, so callers set images
   * through that subclass.
   */
  @NonNull
  public final CircleImageView helpHeadImg;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * This is the Banner widget from the banner library; its setup is left to whoever uses this
   * binding.
   */
  @NonNull
  public final Banner newHomeBanner;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RecyclerView rvSubjectInfo;

  @NonNull
  public final TextView tvExamerName;

  /**
   * Typed as BaseShapeTextView, so shape-related settings of that class are reachable without a
   * cast.
   */
  @NonNull
  public final BaseShapeTextView tvKesshi;

  @NonNull
  public final BaseShapeTextView tvToOpen;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vipR;

  /**
   * The parameters follow alphabetical field order, and _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected ActivityHelpTestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout btnBuy, RelativeLayout btnQuestion,
      CircleImageView helpHeadImg, ImageView ivKefu, ImageView ivOrder, ImageView ivQuestion,
      ImageView ivWeixin, Banner newHomeBanner, RelativeLayout rlContactUs,
      RecyclerView rvSubjectInfo, TextView tvExamerName, BaseShapeTextView tvKesshi,
      BaseShapeTextView tvToOpen, View vipR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnQuestion = btnQuestion;
    this.helpHeadImg = helpHeadImg;
    this.ivKefu = ivKefu;
    this.ivOrder = ivOrder;
    this.ivQuestion = ivQuestion;
    this.ivWeixin = ivWeixin;
    this.newHomeBanner = newHomeBanner;
    this.rlContactUs = rlContactUs;
    this.rvSubjectInfo = rvSubjectInfo;
    this.tvExamerName = tvExamerName;
    this.tvKesshi = tvKesshi;
    this.tvToOpen = tvToOpen;
    this.vipR = vipR;
  }

  @NonNull
  public static ActivityHelpTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters to the
    // new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpTestHomeBinding>inflateInternal(inflater, R.layout.activity_help_test_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityHelpTestHomeBinding>inflateInternal(inflater, R.layout.activity_help_test_home, null, false, component);
  }

  public static ActivityHelpTestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpTestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; the layout id picks the binding that matches the existing tree.
    return (ActivityHelpTestHomeBinding)bind(component, view, R.layout.activity_help_test_home);
  }
}
