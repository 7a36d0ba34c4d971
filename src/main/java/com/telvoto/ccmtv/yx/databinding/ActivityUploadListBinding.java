package com.telvoto.ccmtv.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityUploadListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommontitlebarBinding comTitle;

  @NonNull
  public final EmptyView emptyViewUpload;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final SwipeRecyclerView myRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshUploadList;

  @NonNull
  public final TabLayout tabLayout;

  protected ActivityUploadListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommontitlebarBinding comTitle, EmptyView emptyViewUpload, LabelsView myLabels, SwipeRecyclerView myRecyclerView, SmartRefreshLayout refreshUploadList, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comTitle = comTitle;
    this.emptyViewUpload = emptyViewUpload;
    this.myLabels = myLabels;
    this.myRecyclerView = myRecyclerView;
    this.refreshUploadList = refreshUploadList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadListBinding>inflateInternal(inflater, R.layout.activity_upload_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadListBinding>inflateInternal(inflater, R.layout.activity_upload_list, null, false, component);
  }

  public static ActivityUploadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadListBinding)bind(component, view, R.layout.activity_upload_list);
  }
}
