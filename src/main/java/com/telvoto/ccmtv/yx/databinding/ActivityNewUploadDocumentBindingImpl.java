/*
 * Concrete binding for activity_new_upload_document. It locates nineteen slots of views in one
 * pass, ties the included title-bar binding to its own lifecycle and keeps a dirty-flag word.
 * Construction runs mapBindings with sIncludes and sViewsWithIds, hands the found objects to the
 * base constructor, registers mTitle as contained and calls invalidateAll. After that, a
 * whole-object change reported by mTitle sets bit 0x1 through onFieldChange. executeBindings then
 * clears all bits and lets mTitle run its own pending pass.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.BR;
import com.telvoto.ccmtv.yx.R;

public class ActivityNewUploadDocumentBindingImpl extends ActivityNewUploadDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the bindings array length: index 0 is the root, index 1 the included title bar,
        // and indexes 2 to 18 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 0, the root. Its layout_commontitlebar tag goes to bindings
        // index 1 and is inflated from R.layout.layout_commontitlebar, which is why mTitle is cast
        // from bindings[1].
        sIncludes.setIncludes(0
            , new String[] {"layout_commontitlebar"}
            , new int[] {1}
            , new int[] {R.layout.layout_commontitlebar});
        // Each id maps to a bindings index, and the indexes must be unique and below 19. The
        // constructor casts rely on these exact numbers; for example, R.id.et_biao_doc at 9
        // becomes etBiaoDoc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298739, 2);
        sViewsWithIds.put(R.id.tv_file_name, 3);
        sViewsWithIds.put(R.id.id_tv_upload_video_pay_type, 4);
        sViewsWithIds.put(R.id.id_tv_upload_doc_title, 5);
        sViewsWithIds.put(R.id.ll_choose_keshi, 6);
        sViewsWithIds.put(2131298930, 7);
        sViewsWithIds.put(R.id.tv_keshi_new, 8);
        sViewsWithIds.put(R.id.et_biao_doc, 9);
        sViewsWithIds.put(R.id.labels_doc, 10);
        sViewsWithIds.put(R.id.tv_jieshao, 11);
        sViewsWithIds.put(R.id.personal_introduce_doc, 12);
        sViewsWithIds.put(R.id.ll_choose_author, 13);
        sViewsWithIds.put(R.id.ll_perfect_file1, 14);
        sViewsWithIds.put(R.id.view_perfect_file, 15);
        sViewsWithIds.put(R.id.upload_doc_sure, 16);
        sViewsWithIds.put(R.id.tv_check_doc, 17);
        sViewsWithIds.put(R.id.tv_xieyi_doc, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: mTitle, which is field id 0 in onFieldChange. The arguments
        // follow the base constructor's alphabetical order, not index order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.donkingliang.labels.LabelsView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Must come after the super call, because mTitle is only assigned there. It registers the
        // title bar as a child binding of this one.
        setContainedBinding(this.mTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the mTitle bit and marks a full rebind. Assignment drops
                // any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings is what
        // drives it.
        if (mTitle.hasPendingBindings()) {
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
        // Passes the owner down so the title bar observes with the same lifecycle as this layout.
        mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (mTitle) exists. Any other id returns false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMTitle((com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitle(com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding MTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks mTitle dirty. A change to a single property
        // returns false and leaves the flags alone.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expressions read the flags here; the only step is running the title bar's pending
        // bindings.
        executeBindingsOn(mTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTitle
    flag mapping end*/
}
