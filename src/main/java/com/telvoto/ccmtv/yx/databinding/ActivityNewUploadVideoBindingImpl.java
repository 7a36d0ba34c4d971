/*
 * Concrete binding for activity_new_upload_video that fills twenty-six view slots in one traversal
 * and forwards all rebinding to the included title bar. The public constructor calls mapBindings
 * with sIncludes and sViewsWithIds. The private constructor casts each slot into the base
 * constructor, registers mTitle as contained, tags the root and invalidates. mDirtyFlags, guarded
 * by synchronized(this), records whether a pass is due: invalidateAll sets 0x2, and a whole-object
 * change from mTitle ORs in 0x1. executeBindings resets the flags to zero before running mTitle's
 * pass.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.BR;
import com.telvoto.ccmtv.yx.R;

public class ActivityNewUploadVideoBindingImpl extends ActivityNewUploadVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root LinearLayout, 1 is the title-bar include, and 2 to 25 are the
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Only the root (index 0) has an include; its layout_commontitlebar tag lands in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_commontitlebar"}
            , new int[] {1}
            , new int[] {R.layout.layout_commontitlebar});
        // The constructor casts read these slot numbers. For example, R.id.rb_free at 15 and
        // R.id.rb_shou at 16 become rbFree and rbShou, so each entry's index and its cast must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_video, 2);
        sViewsWithIds.put(R.id.ll_upload_select_video_hint, 3);
        sViewsWithIds.put(R.id.ll_img_doc, 4);
        sViewsWithIds.put(R.id.upload_select_video_thumbnail, 5);
        sViewsWithIds.put(2131298937, 6);
        sViewsWithIds.put(2131300881, 7);
        sViewsWithIds.put(2131300966, 8);
        sViewsWithIds.put(2131300450, 9);
        sViewsWithIds.put(R.id.et_video_title, 10);
        sViewsWithIds.put(2131298930, 11);
        sViewsWithIds.put(R.id.tv_keshi_new, 12);
        sViewsWithIds.put(R.id.et_biao, 13);
        sViewsWithIds.put(R.id.video_group, 14);
        sViewsWithIds.put(R.id.rb_free, 15);
        sViewsWithIds.put(R.id.rb_shou, 16);
        sViewsWithIds.put(2131298553, 17);
        sViewsWithIds.put(R.id.tv_jieshao, 18);
        sViewsWithIds.put(2131299375, 19);
        sViewsWithIds.put(R.id.ll_show_author1, 20);
        sViewsWithIds.put(R.id.ll_perfect_file1, 21);
        sViewsWithIds.put(R.id.line_perfect_file, 22);
        sViewsWithIds.put(2131298042, 23);
        sViewsWithIds.put(2131300411, 24);
        sViewsWithIds.put(2131300929, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewUploadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewUploadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, mTitle. The argument order follows the base constructor's
        // parameter names, so the bindings indexes appear out of order here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.donkingliang.labels.LabelsView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            );
        // Must follow the super call because mTitle is only assigned there.
        setContainedBinding(this.mTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root after the root's own tag has been cleared.
        setRootTag(root);
        // Schedules the first pass, so the title bar is bound even if nothing changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and discards 0x1; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The title bar has its own dirty flags and would not rebind from this binding's flag
        // alone.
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
        // Checked after the local flag, so a clean parent with a dirty title bar still reports
        // work.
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
        // Keeps the included binding on the same lifecycle owner as this one.
        mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Unknown ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMTitle((com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitle(com.telvoto.baselibrary.databinding.LayoutCommontitlebarBinding MTitle, int fieldId) {
        // Example: a change with fieldId BR._all moves the flags from 0 to 0x1 and returns true,
        // which requests a rebind. Any other fieldId returns false.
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
            // Resetting before executeBindingsOn means that a change during the title bar's pass
            // sets new bits and is handled by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTitle
    flag mapping end*/
}
