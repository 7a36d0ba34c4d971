/*
 * Exposes typed references to the views of the activity_one_upload_add_author layout, along with
 * the static entry points that create them. The inflate overloads build a new view tree from the
 * layout resource, and the bind overloads wrap a tree that already exists. Both routes go through
 * the data binding library, which creates the concrete subclass that fills these fields. Every
 * field is final and set once in the constructor, so callers read views from the returned object
 * instead of looking them up by id. Overloads without a component argument delegate to the ones
 * that take DataBindingUtil.getDefaultComponent().
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;
import com.telvoto.ccmtv.yx.R;

/**
 * The class is abstract, so instances come only from the factory methods below; the concrete
 * subclass supplies the views in constructor argument order.
 */
public abstract class ActivityOneUploadAddAuthorBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same alphabetical order as the constructor parameters. Adding a
   * view means adding a field, a parameter and an assignment in matching positions; otherwise the
   * subclass hands views to the wrong slots.
   */
  @NonNull
  public final BaseShapeTextView addHeadImg;

  @NonNull
  public final ImageView authorHeadImg;

  @NonNull
  public final EditText etAuthorName;

  @NonNull
  public final EditText etCodeAuthor;

  @NonNull
  public final EditText etColloge;

  @NonNull
  public final EditText etIndustry;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etUniversity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView jumpPass;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llKeHosJob;

  @NonNull
  public final LinearLayout llMsSchoolEdu;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llNotMsLike;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTvCity;

  @NonNull
  public final LinearLayout llTvColloge;

  @NonNull
  public final LinearLayout llTvIndustry;

  @NonNull
  public final LinearLayout llTvJob;

  @NonNull
  public final LinearLayout llTvKeshi;

  @NonNull
  public final LinearLayout llTvType;

  @NonNull
  public final LinearLayout llTvUniversity;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final EditText personalIntroduce;

  @NonNull
  public final RadioGroup radioSexAuthor;

  @NonNull
  public final RadioButton rbManAuthor;

  @NonNull
  public final RadioButton rbWomenAuthor;

  @NonNull
  public final RelativeLayout rlHeadImg;

  @NonNull
  public final TextView tvAllSave;

  /**
   * Despite its tv prefix this is a CheckBox, so callers can read and change its checked state.
   */
  @NonNull
  public final CheckBox tvCheck;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvXieyiAuthor;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The remaining parameters are positional and map one to one onto the fields. The
   * subclass casts entries of its bindings array into these slots, so an order mismatch shows up
   * as a ClassCastException there or as the wrong view in a field.
   */
  protected ActivityOneUploadAddAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseShapeTextView addHeadImg, ImageView authorHeadImg,
      EditText etAuthorName, EditText etCodeAuthor, EditText etColloge, EditText etIndustry,
      EditText etNickName, EditText etPhoneNum, EditText etUniversity, ImageView ivBack,
      TextView jumpPass, LinearLayout llGetCode, LinearLayout llKeHosJob,
      LinearLayout llMsSchoolEdu, LinearLayout llNickName, LinearLayout llNotMsLike,
      LinearLayout llPhone, LinearLayout llTvCity, LinearLayout llTvColloge,
      LinearLayout llTvIndustry, LinearLayout llTvJob, LinearLayout llTvKeshi, LinearLayout llTvType,
      LinearLayout llTvUniversity, LinearLayout llUsername, EditText personalIntroduce,
      RadioGroup radioSexAuthor, RadioButton rbManAuthor, RadioButton rbWomenAuthor,
      RelativeLayout rlHeadImg, TextView tvAllSave, CheckBox tvCheck, TextView tvHospital,
      TextView tvJieshao, TextView tvJob, TextView tvKeshi, TextView tvSendMessage,
      TextView tvTitle, TextView tvType, TextView tvUsername, TextView tvXieyiAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHeadImg = addHeadImg;
    this.authorHeadImg = authorHeadImg;
    this.etAuthorName = etAuthorName;
    this.etCodeAuthor = etCodeAuthor;
    this.etColloge = etColloge;
    this.etIndustry = etIndustry;
    this.etNickName = etNickName;
    this.etPhoneNum = etPhoneNum;
    this.etUniversity = etUniversity;
    this.ivBack = ivBack;
    this.jumpPass = jumpPass;
    this.llGetCode = llGetCode;
    this.llKeHosJob = llKeHosJob;
    this.llMsSchoolEdu = llMsSchoolEdu;
    this.llNickName = llNickName;
    this.llNotMsLike = llNotMsLike;
    this.llPhone = llPhone;
    this.llTvCity = llTvCity;
    this.llTvColloge = llTvColloge;
    this.llTvIndustry = llTvIndustry;
    this.llTvJob = llTvJob;
    this.llTvKeshi = llTvKeshi;
    this.llTvType = llTvType;
    this.llTvUniversity = llTvUniversity;
    this.llUsername = llUsername;
    this.personalIntroduce = personalIntroduce;
    this.radioSexAuthor = radioSexAuthor;
    this.rbManAuthor = rbManAuthor;
    this.rbWomenAuthor = rbWomenAuthor;
    this.rlHeadImg = rlHeadImg;
    this.tvAllSave = tvAllSave;
    this.tvCheck = tvCheck;
    this.tvHospital = tvHospital;
    this.tvJieshao = tvJieshao;
    this.tvJob = tvJob;
    this.tvKeshi = tvKeshi;
    this.tvSendMessage = tvSendMessage;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
    this.tvXieyiAuthor = tvXieyiAuthor;
  }

  /**
   * Inflates with a parent: root supplies layout params, and attachToRoot decides whether the new
   * tree is added to it.
   */
  @NonNull
  public static ActivityOneUploadAddAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneUploadAddAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_one_upload_add_author and returns the binding the
    // library creates for it; component may be null.
    return ViewDataBinding.<ActivityOneUploadAddAuthorBinding>inflateInternal(inflater, R.layout.activity_one_upload_add_author, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneUploadAddAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneUploadAddAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the root view unattached, so its XML layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityOneUploadAddAuthorBinding>inflateInternal(inflater, R.layout.activity_one_upload_add_author, null, false, component);
  }

  public static ActivityOneUploadAddAuthorBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example after setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneUploadAddAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the given layout id; the cast holds only if the view
    // came from activity_one_upload_add_author.
    return (ActivityOneUploadAddAuthorBinding)bind(component, view, R.layout.activity_one_upload_add_author);
  }
}
