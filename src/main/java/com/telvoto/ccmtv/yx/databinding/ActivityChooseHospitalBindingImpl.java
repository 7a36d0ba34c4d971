/*
 * Builds the concrete holder for activity_choose_hospital. During construction it walks the
 * inflated tree once and collects the views into an array indexed by the slot numbers set in the
 * static block, then hands them to the parent constructor. The included title bar keeps its own
 * binding, which is registered as a child; invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to it. mDirtyFlags is guarded by locking on this and records
 * whether anything must be rebound.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.BR;
import com.telvoto.ccmtv.yx.R;

public class ActivityChooseHospitalBindingImpl extends ActivityChooseHospitalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: slot 0 is the root, slot 1 is the included title bar and slots 2
        // to 8 are the views with ids. This count must equal the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (index 0) includes layout_commontitlebar, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_commontitlebar"},
            new int[] {1},
            new int[] {com.telvoto.ccmtv.yx.R.layout.layout_commontitlebar});
        // Maps each view id to a slot. For example, R.id.empty_view_hos maps to 7, so the private
        // constructor reads bindings[7] and passes it as emptyViewHos.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.ll_provice_city, 3);
        sViewsWithIds.put(R.id.rl_big_keshi, 4);
        sViewsWithIds.put(R.id.rl_small_keshi, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.empty_view_hos, 7);
        sViewsWithIds.put(R.id.hospital_list, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field id 0 for the title bar binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) bindings[1]
            , (com.telvoto.baselibrary.widget.EmptyView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and it is
        // rebound together with this one.
        setContainedBinding(this.comTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2). Flag 0 is set only when the title bar reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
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
        if (comTitle.hasPendingBindings()) {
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
        comTitle.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-binding change (BR._all) marks flag 0; any other field id returns false.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // meanwhile sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(comTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
