/*
 * Concrete binding for activity_real_namenew. It walks the view tree once, places each view with
 * an id into a fixed array slot, and passes those slots to the abstract parent's constructor in
 * field order. Nothing is observed and there are no expressions, so the dirty-flag cycle only
 * marks the binding pending and then clears it. The 0x1 flag in mDirtyFlags is the only state,
 * guarded by this object's monitor.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.demo.guide.R;

public class ActivityRealNamenewBindingImpl extends ActivityRealNamenewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_back resolves through the imported R class and tv_title through another package's R
        // class. These must be the ids actually used in the layout, because mapBindings leaves an
        // unmatched slot null and the matching field is then null despite its annotation.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(com.demo.common.R.id.tv_title, 2);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_real_statue, 3);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_author_name, 4);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_author_idcard, 5);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_author_jobtype, 6);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_author_jobtypelevel, 7);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.ll_hoslayout, 8);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_author_hospatil, 9);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_author_keshi, 10);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.iv_real_tool, 11);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.rv_real_job, 12);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_real_tips, 13);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.iv_id_cardzm, 14);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.iv_id_cardfm, 15);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.ll_sub, 16);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_all_clear, 17);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_all_submit, 18);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_all_edit, 19);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_check, 20);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_xieyi_realname, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealNamenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids at slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRealNamenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots are taken by id, not in sequence: for example,
        // et_author_hospatil was put at 9, so bindings[9] becomes etAuthorHospatil.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Slot 0 is the root, and the cast fails if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so the view is not treated as unbound later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind can later return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the whole-layout flag. Setting it makes hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
        // Every id is accepted and nothing is stored, since this class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
