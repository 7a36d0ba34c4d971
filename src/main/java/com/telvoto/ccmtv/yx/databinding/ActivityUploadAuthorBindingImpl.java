/*
 * Fills the 27 view handles of ActivityUploadAuthorBinding from an inflated activity_upload_author
 * tree that has no variables, expressions or includes. The public constructor has mapBindings sort
 * the tree into 28 slots: slot 0 is the LinearLayout root and slots 1 to 27 come from
 * sViewsWithIds. The private constructor casts each slot into the superclass constructor. Because
 * nothing is bound, mDirtyFlags only records that a rebind was asked for: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvoto.ccmtv.yx.R;

public class ActivityUploadAuthorBindingImpl extends ActivityUploadAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Three ids come from other modules' R classes, so those views are found by whatever
        // values those ids resolve to; if one is missing from the tree, its slot stays empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.demo.guide.R.id.iv_back, 2);
        sViewsWithIds.put(com.demo.common.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.jump_pass, 4);
        sViewsWithIds.put(R.id.ll_username, 5);
        sViewsWithIds.put(R.id.author_type_personal, 6);
        sViewsWithIds.put(R.id.author_type_mechanism, 7);
        sViewsWithIds.put(com.telvoto.cloudlibrary.R.id.tv_username, 8);
        sViewsWithIds.put(R.id.add_head_img, 9);
        sViewsWithIds.put(R.id.author_name, 10);
        sViewsWithIds.put(R.id.et_author_name, 11);
        sViewsWithIds.put(R.id.ll_ke_hos_job, 12);
        sViewsWithIds.put(R.id.ll_tv_city, 13);
        sViewsWithIds.put(R.id.tv_hospital, 14);
        sViewsWithIds.put(R.id.ll_tv_keshi, 15);
        sViewsWithIds.put(R.id.tv_keshi, 16);
        sViewsWithIds.put(R.id.ll_tv_job, 17);
        sViewsWithIds.put(R.id.tv_job, 18);
        sViewsWithIds.put(R.id.personal_introduce, 19);
        sViewsWithIds.put(R.id.tv_jieshao, 20);
        sViewsWithIds.put(R.id.personal_introduce_edit, 21);
        sViewsWithIds.put(R.id.mechanism_introduce, 22);
        sViewsWithIds.put(R.id.mechanism_jieshao_tv, 23);
        sViewsWithIds.put(R.id.mechanism_introduce_edit, 24);
        sViewsWithIds.put(R.id.tv_all_save, 25);
        sViewsWithIds.put(R.id.tv_check, 26);
        sViewsWithIds.put(R.id.tv_xieyi_author, 27);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUploadAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 28 slots: the 27 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes,
                sViewsWithIds));
    }

    private ActivityUploadAuthorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order, so slot 9 comes
        // first for addHeadImg, and slots 7 then 6 go to the mechanism and personal radio buttons;
        // swapping those would still compile.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatEditText) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[22]
                , (AppCompatEditText) bindings[24]
                , (AppCompatTextView) bindings[23]
                , (RelativeLayout) bindings[19]
                , (AppCompatEditText) bindings[21]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[25]
                , (AppCompatCheckBox) bindings[26]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[16]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[27]
        );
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
        synchronized (this) {
            // Only one flag bit exists; setting it marks a rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
