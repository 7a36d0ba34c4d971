/*
 * Implements the chat record detail binding. It finds three views plus the root once, passes them
 * up to the abstract parent, and guards a long of dirty flags with the object's lock. The public
 * constructor has mapBindings fill a four-slot array. The private constructor casts those slots
 * and marks everything dirty. Rebinding only clears the flags, since no view reads the view model.
 */
package com.demo.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.demo.chatgpt.BR;
import com.demo.chatgpt.R;

public class ActivityChatRecordDetailBindingImpl extends ActivityChatRecordDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, with slot 0 reserved for the root. For
     * example, chat_record_detail_list goes to slot 3 and becomes the RecyclerView field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatgpt_title_bar, 1);
        sViewsWithIds.put(R.id.title_status_bar, 2);
        sViewsWithIds.put(R.id.chat_record_detail_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar slot is wrapped by ChatgptCommonTitleBinding.bind only when that view
        // exists; otherwise null is passed up.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[1] != null) ? com.demo.chatgpt.databinding.ChatgptCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root layout's tag. setRootTag then stores this binding on the root so that it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value means pending work. This method sets one and then asks for a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.demo.chatgpt.viewmodel.ChatGPTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only when the id is BR.viewModel. Other ids are left untouched and
            // reported as not set.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.demo.chatgpt.viewmodel.ChatGPTViewModel ViewModel) {
        // Stores the view model only; it sets no flag and schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, because the layout writes no bound values to its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
