/*
 * Holds typed references to the activity_chat_record_detail layout: a RecyclerView for record
 * details, the included title bar and a status-bar view. It also holds a bindable ChatGPTViewModel
 * slot. Every static inflate or bind overload ends in ViewDataBinding with this layout id, and
 * that call creates the concrete subclass, which fills the final fields through the protected
 * constructor. Callers create the binding first and then pass the view model to setViewModel.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.chatgpt.R;
import com.demo.chatgpt.viewmodel.ChatGPTViewModel;

public abstract class ActivityChatRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRecordDetailList;

  @NonNull
  public final ChatgptCommonTitleBinding chatgptTitleBar;

  @NonNull
  public final View titleStatusBar;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns the last value set, or
   * null.
   */
  @Bindable
  protected ChatGPTViewModel mViewModel;

  /**
   * Receives the views the subclass has located. The local field count is passed on unchanged to
   * ViewDataBinding.
   */
  protected ActivityChatRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatRecordDetailList,
      ChatgptCommonTitleBinding chatgptTitleBar, View titleStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecordDetailList = chatRecordDetailList;
    this.chatgptTitleBar = chatgptTitleBar;
    this.titleStatusBar = titleStatusBar;
  }

  public abstract void setViewModel(@Nullable ChatGPTViewModel viewModel);

  @Nullable
  public ChatGPTViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with this layout id. The deprecated ones let a
    // caller choose the binding component instead of the default.
    return ViewDataBinding.<ActivityChatRecordDetailBinding>inflateInternal(inflater, R.layout.activity_chat_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the root is returned unattached and without
    // layout params from a parent.
    return ViewDataBinding.<ActivityChatRecordDetailBinding>inflateInternal(inflater, R.layout.activity_chat_record_detail, null, false, component);
  }

  public static ActivityChatRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing root of this layout instead of inflating a new one. The cast relies on the
    // layout id given here.
    return (ActivityChatRecordDetailBinding)bind(component, view, R.layout.activity_chat_record_detail);
  }
}
