/*
 * Declares the typed view references and the viewModel variable for the activity_chat_gpt layout,
 * plus the static entry points that create a binding. inflate builds a new view tree from the
 * layout, while bind wraps a view tree that already exists. Both go through ViewDataBinding, which
 * looks the layout up in the app's mapper and returns the concrete subclass. Every view field is
 * final and set once in the constructor, so the references stay fixed for the binding's life.
 * mViewModel is the one mutable slot, written only through the abstract setViewModel.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.chatgpt.R;
import com.demo.chatgpt.viewmodel.ChatGPTViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityChatGptBinding extends ViewDataBinding {
  @NonNull
  public final Banner chatgptBanner;

  @NonNull
  public final FrameLayout chatgptBannerLayout;

  @NonNull
  public final LinearLayout chatgptBottomView;

  @NonNull
  public final ConstraintLayout chatgptDefault;

  @NonNull
  public final AppCompatTextView chatgptDefaultContent;

  @NonNull
  public final AppCompatImageView chatgptDefaultIcon;

  @NonNull
  public final AppCompatTextView chatgptDefaultTitle;

  @NonNull
  public final ConstraintLayout chatgptDefaultView;

  @NonNull
  public final AppCompatImageView chatgptDownAdvertise;

  @NonNull
  public final AppCompatEditText chatgptEditText;

  @NonNull
  public final AppCompatButton chatgptPurchaseTimeBtn;

  @NonNull
  public final AppCompatTextView chatgptPurchaseTimeText;

  @NonNull
  public final RelativeLayout chatgptPurchaseTimeView;

  @NonNull
  public final RecyclerView chatgptRecyclerView;

  @NonNull
  public final AppCompatImageButton chatgptSendBtn;

  @NonNull
  public final View chatgptSpliteLine;

  @NonNull
  public final SmartRefreshLayout chatgptSrReflash;

  /**
   * The included title bar is held as its own binding rather than as a raw view, so its children
   * are reached through this field.
   */
  @NonNull
  public final ChatgptCommonTitleBinding chatgptTitleBar;

  @NonNull
  public final AppCompatTextView hotwordOne;

  @NonNull
  public final AppCompatTextView hotwordThree;

  @NonNull
  public final AppCompatTextView hotwordTwo;

  @NonNull
  public final View titleStatusBar;

  @Bindable
  protected ChatGPTViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the remaining arguments are views,
   * stored exactly in the order received, and the subclass decides which slot feeds each one.
   */
  protected ActivityChatGptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner chatgptBanner, FrameLayout chatgptBannerLayout, LinearLayout chatgptBottomView,
      ConstraintLayout chatgptDefault, AppCompatTextView chatgptDefaultContent,
      AppCompatImageView chatgptDefaultIcon, AppCompatTextView chatgptDefaultTitle,
      ConstraintLayout chatgptDefaultView, AppCompatImageView chatgptDownAdvertise,
      AppCompatEditText chatgptEditText, AppCompatButton chatgptPurchaseTimeBtn,
      AppCompatTextView chatgptPurchaseTimeText, RelativeLayout chatgptPurchaseTimeView,
      RecyclerView chatgptRecyclerView, AppCompatImageButton chatgptSendBtn, View chatgptSpliteLine,
      SmartRefreshLayout chatgptSrReflash, ChatgptCommonTitleBinding chatgptTitleBar,
      AppCompatTextView hotwordOne, AppCompatTextView hotwordThree, AppCompatTextView hotwordTwo,
      View titleStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatgptBanner = chatgptBanner;
    this.chatgptBannerLayout = chatgptBannerLayout;
    this.chatgptBottomView = chatgptBottomView;
    this.chatgptDefault = chatgptDefault;
    this.chatgptDefaultContent = chatgptDefaultContent;
    this.chatgptDefaultIcon = chatgptDefaultIcon;
    this.chatgptDefaultTitle = chatgptDefaultTitle;
    this.chatgptDefaultView = chatgptDefaultView;
    this.chatgptDownAdvertise = chatgptDownAdvertise;
    this.chatgptEditText = chatgptEditText;
    this.chatgptPurchaseTimeBtn = chatgptPurchaseTimeBtn;
    this.chatgptPurchaseTimeText = chatgptPurchaseTimeText;
    this.chatgptPurchaseTimeView = chatgptPurchaseTimeView;
    this.chatgptRecyclerView = chatgptRecyclerView;
    this.chatgptSendBtn = chatgptSendBtn;
    this.chatgptSpliteLine = chatgptSpliteLine;
    this.chatgptSrReflash = chatgptSrReflash;
    this.chatgptTitleBar = chatgptTitleBar;
    this.hotwordOne = hotwordOne;
    this.hotwordThree = hotwordThree;
    this.hotwordTwo = hotwordTwo;
    this.titleStatusBar = titleStatusBar;
  }

  /**
   * Implemented by the concrete class; getViewModel returns whatever was last passed here, or null
   * before the first call.
   */
  public abstract void setViewModel(@Nullable ChatGPTViewModel viewModel);

  @Nullable
  public ChatGPTViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root at most supplies
    // layout params.
    return ViewDataBinding.<ActivityChatGptBinding>inflateInternal(inflater, R.layout.activity_chat_gpt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes of the XML root are not applied by the inflater.
    return ViewDataBinding.<ActivityChatGptBinding>inflateInternal(inflater, R.layout.activity_chat_gpt, null, false, component);
  }

  public static ActivityChatGptBinding bind(@NonNull View view) {
    // Use this on a view tree inflated elsewhere; the root must carry the layout tag, or the
    // mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityChatGptBindingImpl, a subclass, whenever
    // the tag matches.
    return (ActivityChatGptBinding)bind(component, view, R.layout.activity_chat_gpt);
  }
}
