package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityUploadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinishBack2;

  @NonNull
  public final TextView tvManage2;

  @NonNull
  public final TextView tvUploadAgain2;

  protected ActivityUploadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFinishBack2, TextView tvManage2, TextView tvUploadAgain2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinishBack2 = ivFinishBack2;
    this.tvManage2 = tvManage2;
    this.tvUploadAgain2 = tvUploadAgain2;
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_upload_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadSuccessBinding>inflateInternal(inflater, R.layout.activity_upload_success, null, false, component);
  }

  public static ActivityUploadSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadSuccessBinding)bind(component, view, R.layout.activity_upload_success);
  }
}
