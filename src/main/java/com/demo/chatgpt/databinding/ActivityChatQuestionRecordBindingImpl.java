/*
 * Implements the chat question record binding. It locates the layout's views once, hands them to
 * the abstract parent, and keeps a long of dirty flags that it only touches under the object's
 * lock. The public constructor has mapBindings fill a six-slot array. The private constructor then
 * casts each slot into the parent's fields and marks everything dirty through invalidateAll. A
 * rebind request ends in executeBindings, which here only clears the flags because no view reads
 * the view model.
 */
package com.demo.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.demo.chatgpt.BR;
import com.demo.chatgpt.R;

public class ActivityChatQuestionRecordBindingImpl extends ActivityChatQuestionRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, where slot 0 is the root. For example,
     * chat_question_record_list lands in bindings[5], and that slot becomes the RecyclerView
     * field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatgpt_title_bar, 1);
        sViewsWithIds.put(R.id.title_status_bar, 2);
        sViewsWithIds.put(R.id.chatgpt_editText, 3);
        sViewsWithIds.put(R.id.chatgpt_sr_reflash, 4);
        sViewsWithIds.put(R.id.chat_question_record_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatQuestionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatQuestionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar slot goes through ChatgptCommonTitleBinding.bind only when that view was
        // found; otherwise null is passed for it.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (bindings[1] != null) ? com.demo.chatgpt.databinding.ChatgptCommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then records this binding on the
        // root view so that it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work. hasPendingBindings only tests the
                // value and executeBindings only clears it.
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
            setViewModel((com.demo.chatgpt.viewmodel.ChatRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.viewModel; any other id is ignored and reported as not set.
            // A value of the wrong type fails at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.demo.chatgpt.viewmodel.ChatRecordViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, so no view
        // changes as a result of this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and writes no view, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
