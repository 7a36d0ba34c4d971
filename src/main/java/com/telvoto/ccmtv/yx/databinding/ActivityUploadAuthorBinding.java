/*
 * Declares typed handles to the views of the activity_upload_author layout, plus static ways to
 * get a binding for that layout. Each public final field is set once, in the constructor, from a
 * view that a subclass finds, so callers read views directly and don't look them up by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_upload_author.
 * bind casts what the base bind returns for a view that is already inflated. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityUploadAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addHeadImg;

  @NonNull
  public final AppCompatTextView authorName;

  /**
   * authorTypeMechanism and authorTypePersonal share a type, so only parameter position in the
   * constructor tells them apart.
   */
  @NonNull
  public final AppCompatRadioButton authorTypeMechanism;

  @NonNull
  public final AppCompatRadioButton authorTypePersonal;

  @NonNull
  public final AppCompatEditText etAuthorName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView jumpPass;

  /**
   * The five LinearLayout fields also share a type; a swapped argument would compile and quietly
   * point a field at the wrong view.
   */
  @NonNull
  public final LinearLayout llKeHosJob;

  @NonNull
  public final LinearLayout llTvCity;

  @NonNull
  public final LinearLayout llTvJob;

  @NonNull
  public final LinearLayout llTvKeshi;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final RelativeLayout mechanismIntroduce;

  @NonNull
  public final AppCompatEditText mechanismIntroduceEdit;

  @NonNull
  public final AppCompatTextView mechanismJieshaoTv;

  @NonNull
  public final RelativeLayout personalIntroduce;

  @NonNull
  public final AppCompatEditText personalIntroduceEdit;

  /**
   * Held as a plain View, so using anything more specific means a cast by the caller.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatTextView tvAllSave;

  @NonNull
  public final AppCompatCheckBox tvCheck;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvJieshao;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvKeshi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvXieyiAuthor;

  /**
   * Takes one parameter per field, in alphabetical order by field name, and assigns each to its
   * field. A subclass must pass views in exactly this order, because many neighbouring parameters
   * share a type and a mix-up would not fail to compile.
   */
  protected ActivityUploadAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addHeadImg, AppCompatTextView authorName,
      AppCompatRadioButton authorTypeMechanism, AppCompatRadioButton authorTypePersonal,
      AppCompatEditText etAuthorName, ImageView ivBack, TextView jumpPass, LinearLayout llKeHosJob,
      LinearLayout llTvCity, LinearLayout llTvJob, LinearLayout llTvKeshi, LinearLayout llUsername,
      RelativeLayout mechanismIntroduce, AppCompatEditText mechanismIntroduceEdit,
      AppCompatTextView mechanismJieshaoTv, RelativeLayout personalIntroduce,
      AppCompatEditText personalIntroduceEdit, View titleBar, AppCompatTextView tvAllSave,
      AppCompatCheckBox tvCheck, AppCompatTextView tvHospital, AppCompatTextView tvJieshao,
      AppCompatTextView tvJob, AppCompatTextView tvKeshi, TextView tvTitle,
      AppCompatTextView tvUsername, AppCompatTextView tvXieyiAuthor) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addHeadImg = addHeadImg;
    this.authorName = authorName;
    this.authorTypeMechanism = authorTypeMechanism;
    this.authorTypePersonal = authorTypePersonal;
    this.etAuthorName = etAuthorName;
    this.ivBack = ivBack;
    this.jumpPass = jumpPass;
    this.llKeHosJob = llKeHosJob;
    this.llTvCity = llTvCity;
    this.llTvJob = llTvJob;
    this.llTvKeshi = llTvKeshi;
    this.llUsername = llUsername;
    this.mechanismIntroduce = mechanismIntroduce;
    this.mechanismIntroduceEdit = mechanismIntroduceEdit;
    this.mechanismJieshaoTv = mechanismJieshaoTv;
    this.personalIntroduce = personalIntroduce;
    this.personalIntroduceEdit = personalIntroduceEdit;
    this.titleBar = titleBar;
    this.tvAllSave = tvAllSave;
    this.tvCheck = tvCheck;
    this.tvHospital = tvHospital;
    this.tvJieshao = tvJieshao;
    this.tvJob = tvJob;
    this.tvKeshi = tvKeshi;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvXieyiAuthor = tvXieyiAuthor;
  }

  @NonNull
  public static ActivityUploadAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this form needs no component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityUploadAuthorBinding>inflateInternal(inflater, R.layout.activity_upload_author, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityUploadAuthorBinding>inflateInternal(inflater, R.layout.activity_upload_author, null, false, component);
  }

  public static ActivityUploadAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding the view belongs to; the result is cast to
    // this type.
    return (ActivityUploadAuthorBinding)bind(component, view, R.layout.activity_upload_author);
  }
}
