/*
 * Supplies the concrete binding for the author form layout. A static table maps each view id to a
 * slot, mapBindings walks the root view once to fill a 42-slot array, and the private constructor
 * casts those slots into the parent's typed fields. No variables are stored and onFieldChange
 * ignores every change, so the rebind cycle only moves a dirty-flag word. The constructor calls
 * invalidateAll, which sets the flag and schedules a rebind; executeBindings later clears it
 * without touching any view, and hasPendingBindings reports whether that clear has happened yet.
 */
package com.telvoto.ccmtv.yx.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.demo.common.R;

public class ActivityOneUploadAddAuthorBindingImpl extends ActivityOneUploadAddAuthorBinding {

    /**
     * A null include table means mapBindings handles every slot as a plain view rather than a
     * nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root view, so ids take slots 1 through 41, which gives the 42
        // entries passed to mapBindings. Each slot must match the cast applied to it in the
        // constructor; for example, whatever view lands in slot 11 is cast to BaseShapeTextView
        // and becomes addHeadImg.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.jump_pass, 3);
        sViewsWithIds.put(2131298941, 4);
        sViewsWithIds.put(com.telvoto.cloudlibrary.R.id.tv_username, 5);
        sViewsWithIds.put(2131297254, 6);
        sViewsWithIds.put(2131298842, 7);
        sViewsWithIds.put(2131297300, 8);
        sViewsWithIds.put(2131299718, 9);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.author_head_img, 10);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.add_head_img, 11);
        sViewsWithIds.put(2131299553, 12);
        sViewsWithIds.put(2131299571, 13);
        sViewsWithIds.put(2131299579, 14);
        sViewsWithIds.put(2131298931, 15);
        sViewsWithIds.put(com.telvoto.cloudlibrary.R.id.tv_type, 16);
        sViewsWithIds.put(2131298844, 17);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.ll_tv_industry, 18);
        sViewsWithIds.put(2131297287, 19);
        sViewsWithIds.put(2131298836, 20);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.ll_tv_university, 21);
        sViewsWithIds.put(2131297332, 22);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.ll_tv_colloge, 23);
        sViewsWithIds.put(2131297263, 24);
        sViewsWithIds.put(2131298809, 25);
        sViewsWithIds.put(2131298926, 26);
        sViewsWithIds.put(2131300560, 27);
        sViewsWithIds.put(2131298930, 28);
        sViewsWithIds.put(2131300620, 29);
        sViewsWithIds.put(2131298929, 30);
        sViewsWithIds.put(2131300615, 31);
        sViewsWithIds.put(2131298854, 32);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_phone_num, 33);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.ll_get_code, 34);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.et_code_author, 35);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_send_message, 36);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_jieshao, 37);
        sViewsWithIds.put(2131299375, 38);
        sViewsWithIds.put(2131300352, 39);
        sViewsWithIds.put(2131300411, 40);
        sViewsWithIds.put(com.telvoto.ccmtv.yx.R.id.tv_xieyi_author, 41);
    }
    /**
     * Holds the root LinearLayout from slot 0, kept here because the parent has no public field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOneUploadAddAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the tree and stores each view whose id appears in sViewsWithIds at
        // that view's slot; 42 is the array length, one more than the highest slot, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOneUploadAddAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passing 0 registers no observable fields, which matches onFieldChange always returning
        // false. Argument order follows the parent constructor: bindings[11] goes to addHeadImg,
        // bindings[10] to authorHeadImg, and so on down to bindings[41] for tvXieyiAuthor.
        super(bindingComponent, root, 0
            , (com.telvoto.baselibrary.widget.textview.BaseShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[38]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                // Bit 0 is the only flag used here, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it now, so the flag stays set until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including 0x1 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view property is written, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
