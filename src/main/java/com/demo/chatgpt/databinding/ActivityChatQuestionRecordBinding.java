/*
 * Holds typed references to the views of the activity_chat_question_record layout: a RecyclerView
 * list, an edit text, a SmartRefreshLayout, an included title bar and a status-bar view. It also
 * holds a bindable ChatRecordViewModel slot. Every static inflate or bind overload ends in
 * ViewDataBinding with this layout id, and that call creates the concrete subclass, which fills
 * the final fields through the protected constructor. Callers create the binding first and then
 * hand it a view model through setViewModel.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.chatgpt.R;
import com.demo.chatgpt.viewmodel.ChatRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatQuestionRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatQuestionRecordList;

  @NonNull
  public final AppCompatEditText chatgptEditText;

  @NonNull
  public final SmartRefreshLayout chatgptSrReflash;

  @NonNull
  public final ChatgptCommonTitleBinding chatgptTitleBar;

  @NonNull
  public final View titleStatusBar;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected ChatRecordViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The local field count goes straight to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityChatQuestionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatQuestionRecordList,
      AppCompatEditText chatgptEditText, SmartRefreshLayout chatgptSrReflash,
      ChatgptCommonTitleBinding chatgptTitleBar, View titleStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatQuestionRecordList = chatQuestionRecordList;
    this.chatgptEditText = chatgptEditText;
    this.chatgptSrReflash = chatgptSrReflash;
    this.chatgptTitleBar = chatgptTitleBar;
    this.titleStatusBar = titleStatusBar;
  }

  public abstract void setViewModel(@Nullable ChatRecordViewModel viewModel);

  @Nullable
  public ChatRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. All four inflate overloads reach inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatQuestionRecordBinding>inflateInternal(inflater, R.layout.activity_chat_question_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the root comes back unattached and without
    // layout params from any parent.
    return ViewDataBinding.<ActivityChatQuestionRecordBinding>inflateInternal(inflater, R.layout.activity_chat_question_record, null, false, component);
  }

  public static ActivityChatQuestionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatQuestionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated root of this layout instead of inflating a new one. The cast
    // relies on the layout id passed here.
    return (ActivityChatQuestionRecordBinding)bind(component, view, R.layout.activity_chat_question_record);
  }
}
