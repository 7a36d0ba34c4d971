/*
 * Concrete binding for activity_chat_gpt: it finds every view once, hands each to the parent's
 * final fields, and keeps a dirty-flag word that the data binding library polls. The public
 * constructor calls mapBindings with 23 slots, which walks the view tree and fills an array. Views
 * that have ids go to the slots given by sViewsWithIds, and the root goes to slot 0. The private
 * constructor then casts each slot to its field type. setViewModel only stores the model and
 * executeBindings writes nothing to the views, so a binding pass just clears the flags.
 */
package com.demo.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.chatgpt.BR;
import com.demo.chatgpt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivityChatGptBindingImpl extends ActivityChatGptBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layouts are registered as includes; the title bar is instead resolved afterwards from its
    // slot.
    sIncludes = null;
    // Slots run 1 to 22, with 0 reserved for the root, which is why 23 is passed to mapBindings; a
    // new view needs a slot here and a larger count there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chatgpt_title_bar, 1);
    sViewsWithIds.put(R.id.title_status_bar, 2);
    sViewsWithIds.put(R.id.chatgpt_splite_line, 3);
    sViewsWithIds.put(R.id.chatgpt_purchase_time_view, 4);
    sViewsWithIds.put(R.id.chatgpt_purchase_time_text, 5);
    sViewsWithIds.put(R.id.chatgpt_purchase_time_btn, 6);
    sViewsWithIds.put(R.id.chatgpt_banner_layout, 7);
    sViewsWithIds.put(R.id.chatgpt_banner, 8);
    sViewsWithIds.put(R.id.chatgpt_sr_reflash, 9);
    sViewsWithIds.put(R.id.chatgpt_recyclerView, 10);
    sViewsWithIds.put(R.id.chatgpt_default_view, 11);
    sViewsWithIds.put(R.id.chatgpt_default_icon, 12);
    sViewsWithIds.put(R.id.chatgpt_default, 13);
    sViewsWithIds.put(R.id.chatgpt_default_title, 14);
    sViewsWithIds.put(R.id.chatgpt_default_content, 15);
    sViewsWithIds.put(R.id.chatgpt_down_advertise, 16);
    sViewsWithIds.put(R.id.chatgpt_bottom_view, 17);
    sViewsWithIds.put(R.id.hotword_one, 18);
    sViewsWithIds.put(R.id.hotword_two, 19);
    sViewsWithIds.put(R.id.hotword_three, 20);
    sViewsWithIds.put(R.id.chatgpt_editText, 21);
    sViewsWithIds.put(R.id.chatgpt_send_btn, 22);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityChatGptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: the view with id chatgpt_banner lands in bindings[8] and becomes the chatgptBanner
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityChatGptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields; arguments follow the parent constructor's parameter order, not slot
    // order, and slot 1 becomes a ChatgptCommonTitleBinding when found, otherwise null.
    super(bindingComponent, root, 0
        , (Banner) bindings[8]
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[17]
        , (ConstraintLayout) bindings[13]
        , (AppCompatTextView) bindings[15]
        , (AppCompatImageView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (ConstraintLayout) bindings[11]
        , (AppCompatImageView) bindings[16]
        , (AppCompatEditText) bindings[21]
        , (AppCompatButton) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[10]
        , (AppCompatImageButton) bindings[22]
        , (View) bindings[3]
        , (SmartRefreshLayout) bindings[9]
        , bindings[1] != null ? ChatgptCommonTitleBinding.bind((View) bindings[1]) : null
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[19]
        , (View) bindings[2]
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
        // Bit 1 is the only flag this class sets; any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the writers of mDirtyFlags, so it sees their latest value.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this layout does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((com.demo.chatgpt.viewmodel.ChatGPTViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.demo.chatgpt.viewmodel.ChatGPTViewModel ViewModel) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
