/*
 * Builds the concrete holder for activity_help_test_buy. mapBindings walks the tree once into an
 * 11-slot array, and the private constructor casts those slots into the parent's fields. The
 * included title bar binding is registered as a child, and invalidation, pending checks, the
 * lifecycle owner and binding execution are passed on to it. mDirtyFlags is read and written only
 * while holding the lock on this. It marks pending work, which executeBindings clears before it
 * runs the child.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.BR;
import com.telvoto.ccmtv.yx.R;

public class ActivityHelpTestBuyBindingImpl extends ActivityHelpTestBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: slot 0 is the root, slot 1 is the title bar include and slots 2
        // to 10 are the views with ids. This count matches the 11 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root (index 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_commontitlebar"},
            new int[] {1},
            new int[] {com.telvoto.ccmtv.yx.R.layout.layout_commontitlebar});
        // Maps each view id to its slot. For example, R.id.buy_list_view maps to 2, and
        // bindings[2] is passed as buyListView; R.id.tv_pay maps to 10 and becomes tvPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_list_view, 2);
        sViewsWithIds.put(R.id.btn_qb, 3);
        sViewsWithIds.put(R.id.pay_wallet_check, 4);
        sViewsWithIds.put(R.id.btn_wx, 5);
        sViewsWithIds.put(R.id.pay_wei_check, 6);
        sViewsWithIds.put(R.id.btn_zfb, 7);
        sViewsWithIds.put(R.id.pay_zhi_check, 8);
        sViewsWithIds.put(R.id.ll_pay, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpTestBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because every field is
        // taken from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHelpTestBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar binding, which is watched as local field
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the included binding a child, so its changes arrive through onFieldChange.
        setContainedBinding(this.commTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass by marking this binding and the child dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child tracks its own flags, so it is invalidated separately.
        commTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding's own flags are set or if the title bar still
        // has work.
        if (commTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout observing under the same lifecycle.
        commTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommTitle((com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommTitle(com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding CommTitle, int fieldId) {
        // Only BR._all sets flag 0; other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so running the child is the only work.
        executeBindingsOn(commTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
