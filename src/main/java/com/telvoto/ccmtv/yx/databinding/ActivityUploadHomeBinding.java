package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvoto.ccmtv.yx.R;

public abstract class ActivityUploadHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitleName;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final LinearLayout llAuthorData;

  @NonNull
  public final LinearLayout llUploadDoc;

  @NonNull
  public final LinearLayout llUploadManger;

  @NonNull
  public final LinearLayout llUploadVideo;

  protected ActivityUploadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityTitleName, ImageView arrowBack, LinearLayout llAuthorData, LinearLayout llUploadDoc, LinearLayout llUploadManger, LinearLayout llUploadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitleName = activityTitleName;
    this.arrowBack = arrowBack;
    this.llAuthorData = llAuthorData;
    this.llUploadDoc = llUploadDoc;
    this.llUploadManger = llUploadManger;
    this.llUploadVideo = llUploadVideo;
  }

  @NonNull
  public static ActivityUploadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadHomeBinding>inflateInternal(inflater, R.layout.activity_upload_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadHomeBinding>inflateInternal(inflater, R.layout.activity_upload_home, null, false, component);
  }

  public static ActivityUploadHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadHomeBinding)bind(component, view, R.layout.activity_upload_home);
  }
}
