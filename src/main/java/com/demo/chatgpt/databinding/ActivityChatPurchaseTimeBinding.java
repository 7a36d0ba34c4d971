/*
 * Declares the typed view references and the viewModel variable for the
 * activity_chat_purchase_time layout, plus the static ways to obtain a binding for it. inflate
 * creates the view tree from the layout, and bind attaches to an existing tree. Both reach the
 * concrete ActivityChatPurchaseTimeBindingImpl through ViewDataBinding and the app's mapper, which
 * also checks the root tag. The nine view fields are final and fixed at construction. mViewModel
 * changes only through the abstract setViewModel and is read back by getViewModel.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.demo.chatgpt.R;
import com.demo.chatgpt.viewmodel.ChatPurchaseViewModel;
import com.telvoto.baselibrary.widget.recyclerview.ChildRecyclerviewHorizontal;

public abstract class ActivityChatPurchaseTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton chatPurchaseBtn;

  /**
   * A ChildRecyclerviewHorizontal from the base library, not a plain RecyclerView.
   */
  @NonNull
  public final ChildRecyclerviewHorizontal chatPurchaseList;

  @NonNull
  public final AppCompatTextView chatPurchaseTimeExplainContent;

  @NonNull
  public final AppCompatTextView chatPurchaseTimeExplainText;

  @NonNull
  public final AppCompatTextView chatPurchaseTimeText;

  @NonNull
  public final AppCompatTextView chatgptSelectMealText;

  @NonNull
  public final View chatgptSpliteLine;

  /**
   * The same included title bar as on the chat screen, held as its own binding.
   */
  @NonNull
  public final ChatgptCommonTitleBinding chatgptTitleBar;

  @NonNull
  public final View titleStatusBar;

  @Bindable
  protected ChatPurchaseViewModel mViewModel;

  /**
   * Views are stored in the order received; the subclass decides which slot feeds each parameter.
   */
  protected ActivityChatPurchaseTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton chatPurchaseBtn,
      ChildRecyclerviewHorizontal chatPurchaseList, AppCompatTextView chatPurchaseTimeExplainContent,
      AppCompatTextView chatPurchaseTimeExplainText, AppCompatTextView chatPurchaseTimeText,
      AppCompatTextView chatgptSelectMealText, View chatgptSpliteLine,
      ChatgptCommonTitleBinding chatgptTitleBar, View titleStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPurchaseBtn = chatPurchaseBtn;
    this.chatPurchaseList = chatPurchaseList;
    this.chatPurchaseTimeExplainContent = chatPurchaseTimeExplainContent;
    this.chatPurchaseTimeExplainText = chatPurchaseTimeExplainText;
    this.chatPurchaseTimeText = chatPurchaseTimeText;
    this.chatgptSelectMealText = chatgptSelectMealText;
    this.chatgptSpliteLine = chatgptSpliteLine;
    this.chatgptTitleBar = chatgptTitleBar;
    this.titleStatusBar = titleStatusBar;
  }

  public abstract void setViewModel(@Nullable ChatPurchaseViewModel viewModel);

  @Nullable
  public ChatPurchaseViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityChatPurchaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPurchaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root at most supplies
    // layout params.
    return ViewDataBinding.<ActivityChatPurchaseTimeBinding>inflateInternal(inflater, R.layout.activity_chat_purchase_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPurchaseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPurchaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so nothing is attached.
    return ViewDataBinding.<ActivityChatPurchaseTimeBinding>inflateInternal(inflater, R.layout.activity_chat_purchase_time, null, false, component);
  }

  public static ActivityChatPurchaseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPurchaseTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws if the view's tag is not layout/activity_chat_purchase_time_0.
    return (ActivityChatPurchaseTimeBinding)bind(component, view, R.layout.activity_chat_purchase_time);
  }
}
