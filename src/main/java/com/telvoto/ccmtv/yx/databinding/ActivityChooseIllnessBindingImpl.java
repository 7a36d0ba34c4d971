/*
 * Concrete binding for activity_choose_illness. It maps the view tree into an array once, hands
 * the slots to the abstract parent, and runs a dirty-flag cycle whose only work is rebinding the
 * included title bar. The static tables tell mapBindings where each view goes: slot 0 for the
 * root, slot 1 for the include, and slots 2 to 5 for views found by id. Invalidation, the pending
 * check and the lifecycle owner are forwarded to comTitle so the nested binding stays in step.
 * mDirtyFlags is the shared state, guarded by this object's monitor.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvoto.ccmtv.yx.R;

public class ActivityChooseIllnessBindingImpl extends ActivityChooseIllnessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings. Only slot 0, the root, has an
        // include entry, and it places layout_commontitlebar at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_commontitlebar"},
            new int[] {1},
            new int[] {R.layout.layout_commontitlebar});
        // Each id maps to the array slot its view lands in. For example, smart_layout goes to
        // bindings[3] and becomes smartLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.empty_view_hos, 4);
        sViewsWithIds.put(R.id.hospital_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseIllnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseIllnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. comTitle is watched as local field 0, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) bindings[1]
            , (com.telvoto.baselibrary.widget.EmptyView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registers the title bar as a child binding so that its changes reach this binding.
        setContainedBinding(this.comTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so the view is not treated as unbound later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag. Assigning it, rather than OR-ing, drops
                // any pending comTitle flag, because a full pass covers that case.
                mDirtyFlags = 0x2L;
        }
        comTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the title bar also counts, even when this binding's own flags
        // are clear.
        if (comTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        comTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since this class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComTitle((com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComTitle(com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding ComTitle, int fieldId) {
        // 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so that the next executeBindings pass includes the title bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts. A change that arrives
            // during the pass sets them again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings. This binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(comTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
