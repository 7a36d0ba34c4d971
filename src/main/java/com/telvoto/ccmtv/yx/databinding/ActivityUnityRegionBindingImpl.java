/*
 * Fills the fields of ActivityUnityRegionBinding from a view tree whose root is a LinearLayout and
 * which holds an included title-bar layout with its own binding. The public constructor has
 * mapBindings sort the tree into eight slots, using sIncludes for the title bar and sViewsWithIds
 * for six views with ids. The private constructor then casts those slots into the superclass
 * constructor. mDirtyFlags has two bits: bit 0 means the title-bar binding reported a change, and
 * bit 1 means a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to comTitle, so the nested binding moves in step with this one.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.BR;
import com.telvoto.ccmtv.yx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityUnityRegionBindingImpl extends ActivityUnityRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included title bar and 2 to 7 are the views below;
        // this count must equal the 8 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_commontitlebar"},
            new int[] {1},
            new int[] {R.layout.layout_commontitlebar});
        // Maps view ids to slot indexes; mapBindings puts each found view at its index, and the
        // private constructor reads it back there with a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_provice_city, 2);
        sViewsWithIds.put(R.id.rl_province, 3);
        sViewsWithIds.put(R.id.rl_city, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.empty_view_region, 6);
        sViewsWithIds.put(R.id.rl_region, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUnityRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUnityRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the title-bar binding, seen as field
        // 0 in onFieldChange. The casts follow the superclass parameter order, not slot order, so
        // slot 6 comes before slot 2.
        super(bindingComponent, root, 1
            , (LayoutCommontitlebarBinding) bindings[1]
            , (EmptyView) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            );
        // Registers comTitle as a child of this binding; without it the included title bar's
        // bindings would not run with this one's.
        setContainedBinding(this.comTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag the inflated layout put on the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a pending bit 0 is overwritten by bit 1; the full rebind
                // that follows covers it anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its views refresh in the same pass.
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
        // A pending title bar counts even when this binding's own flags are zero.
        if (comTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        comTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeComTitle((LayoutCommontitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComTitle(LayoutCommontitlebarBinding ComTitle, int fieldId) {
        // Only an all-fields change from the title bar marks this binding dirty; a single-property
        // change returns false and leaves the flags as they are.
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
            // Flags are cleared before the work runs, so a change that arrives during binding
            // schedules a further pass. The only work is running the child's pending bindings.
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
