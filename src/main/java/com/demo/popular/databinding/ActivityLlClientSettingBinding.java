/*
 * Binds the views of the activity_ll_client_setting layout to typed fields. inflate creates the
 * tree from that layout and passes its root to bind; bind can also be called on a tree inflated
 * elsewhere. bind finds ten descendants by id and hands them, with the root, to a private
 * constructor, so a returned instance always has every field set and non-null, and a tree missing
 * any required id makes bind throw instead.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ActivityLlClientSettingBinding implements ViewBinding {
    /**
     * Root of the tree; unlike some sibling layouts it is a FrameLayout, and bind's cast throws
     * ClassCastException if the root has another type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnQuitLogin;

    /**
     * Typed as plain View, so whatever widget has this id is accepted.
     */
    @NonNull
    public final View deliver2;

    @NonNull
    public final TextView ivJcgxRedDians;

    @NonNull
    public final LinearLayout layoutPrivacyGuide;

    @NonNull
    public final LinearLayout layoutPrivacyUser;

    @NonNull
    public final LinearLayout layoutRemoveAccount;

    /**
     * AppCompatTextView rather than TextView, so a plain TextView with this id fails the
     * assignment in bind with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView setLoginOut;

    @NonNull
    public final AppCompatTextView setMedical;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvShowversion;

    /**
     * Only bind calls this, after every lookup has succeeded; it only stores references.
     */
    private ActivityLlClientSettingBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout btnQuitLogin, @NonNull View deliver2,
            @NonNull TextView ivJcgxRedDians, @NonNull LinearLayout layoutPrivacyGuide,
            @NonNull LinearLayout layoutPrivacyUser, @NonNull LinearLayout layoutRemoveAccount,
            @NonNull AppCompatTextView setLoginOut, @NonNull AppCompatTextView setMedical,
            @NonNull TextView tvCache, @NonNull TextView tvShowversion) {
        this.rootView = rootView;
        this.btnQuitLogin = btnQuitLogin;
        this.deliver2 = deliver2;
        this.ivJcgxRedDians = ivJcgxRedDians;
        this.layoutPrivacyGuide = layoutPrivacyGuide;
        this.layoutPrivacyUser = layoutPrivacyUser;
        this.layoutRemoveAccount = layoutRemoveAccount;
        this.setLoginOut = setLoginOut;
        this.setMedical = setMedical;
        this.tvCache = tvCache;
        this.tvShowversion = tvShowversion;
    }

    /**
     * Returns the same root object given to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the caller attaches the returned root itself and the root's layout
     * attributes are not resolved against a parent.
     */
    @NonNull
    public static ActivityLlClientSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityLlClientSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root; attachment, when asked
        // for, is done by the addView call below.
        View root = inflater.inflate(R.layout.activity_ll_client_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten ids in the order listed; when several are missing, only the first in this
     * order appears in the error.
     */
    @NonNull
    public static ActivityLlClientSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_quit_login;
            // Returns null when no descendant has the id or when rootView is not a ViewGroup;
            // either case ends the block with id set to this first id.
            LinearLayout btnQuitLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnQuitLogin == null) {
                break missingId;
            }

            id = R.id.deliver_2;
            View deliver2 = ViewBindings.findChildViewById(rootView, id);
            if (deliver2 == null) {
                break missingId;
            }

            id = R.id.iv_jcgx_red_dians;
            TextView ivJcgxRedDians = ViewBindings.findChildViewById(rootView, id);
            if (ivJcgxRedDians == null) {
                break missingId;
            }

            id = R.id.layout_privacy_guide;
            LinearLayout layoutPrivacyGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyGuide == null) {
                break missingId;
            }

            id = R.id.layout_privacy_user;
            LinearLayout layoutPrivacyUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyUser == null) {
                break missingId;
            }

            id = R.id.layout_remove_account;
            LinearLayout layoutRemoveAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemoveAccount == null) {
                break missingId;
            }

            id = R.id.set_login_out;
            AppCompatTextView setLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (setLoginOut == null) {
                break missingId;
            }

            id = R.id.set_medical;
            AppCompatTextView setMedical = ViewBindings.findChildViewById(rootView, id);
            if (setMedical == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.tv_showversion;
            TextView tvShowversion = ViewBindings.findChildViewById(rootView, id);
            if (tvShowversion == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view.
            return new ActivityLlClientSettingBinding((FrameLayout) rootView, btnQuitLogin,
                    deliver2, ivJcgxRedDians, layoutPrivacyGuide, layoutPrivacyUser,
                    layoutRemoveAccount, setLoginOut, setMedical, tvCache, tvShowversion);
        }
        // Resolves the stored id to its full resource name for the message, which identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException, which also propagates out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
