/*
 * Concrete binding for activity_chat_purchase_time, using the same pattern as
 * ActivityChatGptBindingImpl. One tree walk fills ten slots, the views go to the parent's final
 * fields, and a dirty-flag word tracks pending binds. Slot 0 is the root ConstraintLayout and
 * slots 1 to 9 come from sViewsWithIds. Storing a view model does not trigger a rebind, and
 * executeBindings only clears the flags.
 */
package com.demo.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.demo.chatgpt.BR;
import com.demo.chatgpt.R;

public class ActivityChatPurchaseTimeBindingImpl extends ActivityChatPurchaseTimeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Nine ids map to slots 1 to 9; with the root in slot 0 that gives the 10 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chatgpt_title_bar, 1);
    sViewsWithIds.put(R.id.title_status_bar, 2);
    sViewsWithIds.put(R.id.chatgpt_splite_line, 3);
    sViewsWithIds.put(R.id.chat_purchase_time_text, 4);
    sViewsWithIds.put(R.id.chatgpt_select_meal_text, 5);
    sViewsWithIds.put(R.id.chat_purchase_list, 6);
    sViewsWithIds.put(R.id.chat_purchase_time_explain_text, 7);
    sViewsWithIds.put(R.id.chat_purchase_time_explain_content, 8);
    sViewsWithIds.put(R.id.chat_purchase_btn, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChatPurchaseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityChatPurchaseTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9, the button, comes first because arguments follow the parent's parameter order; slot
    // 1 becomes a ChatgptCommonTitleBinding when found, otherwise null.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (com.telvoto.baselibrary.widget.recyclerview.ChildRecyclerviewHorizontal) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[3]
        , bindings[1] != null ? com.demo.chatgpt.databinding.ChatgptCommonTitleBinding.bind((android.view.View) bindings[1]) : null
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag the mapper matched on; setRootTag then associates this binding with
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the initial dirty flag and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; any nonzero word counts as a pending binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((com.demo.chatgpt.viewmodel.ChatPurchaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.demo.chatgpt.viewmodel.ChatPurchaseViewModel ViewModel) {
    // Assignment only; the views are not refreshed by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, so hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
