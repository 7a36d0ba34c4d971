/*
 * Builds the concrete holder for activity_help_test_home. The layout has no includes, so there is
 * no child binding, and mapBindings fills a 16-slot array that the private constructor casts into
 * the parent's fields. No fields are observed and there are no expressions, so the dirty flag only
 * records that a rebind was requested, and executeBindings has nothing to do but clear it.
 */
package com.telvoto.ccmtv.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvoto.ccmtv.yx.R;

public class ActivityHelpTestHomeBindingImpl extends ActivityHelpTestHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Maps ids to slots 1 to 15, with slot 0 reserved for the root. For example, R.id.iv_kefu
        // maps to 15, and bindings[15] becomes ivKefu.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.vip_r, 2);
        sViewsWithIds.put(R.id.help_head_img, 3);
        sViewsWithIds.put(R.id.tv_examer_name, 4);
        sViewsWithIds.put(R.id.tv_kesshi, 5);
        sViewsWithIds.put(R.id.iv_weixin, 6);
        sViewsWithIds.put(R.id.tv_to_open, 7);
        sViewsWithIds.put(R.id.new_home_banner, 8);
        sViewsWithIds.put(R.id.rv_subject_info, 9);
        sViewsWithIds.put(R.id.btn_question, 10);
        sViewsWithIds.put(R.id.iv_question, 11);
        sViewsWithIds.put(R.id.btn_buy, 12);
        sViewsWithIds.put(R.id.iv_order, 13);
        sViewsWithIds.put(R.id.rl_contact_us, 14);
        sViewsWithIds.put(R.id.iv_kefu, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpTestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is the root plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHelpTestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.telvoto.baselibrary.widget.image.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.telvoto.baselibrary.widget.textview.BaseShapeTextView) bindings[5]
            , (com.telvoto.baselibrary.widget.textview.BaseShapeTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker on the root after mapping; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that one binding pass is scheduled even though it has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every call falls through and returns false, so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, since no view values come from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
