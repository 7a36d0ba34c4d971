/*
 * Binds the dialog_comurules layout, rooted at a LinearLayout, to its close ImageView and its
 * WebView, failing fast if either is missing. inflate delegates to bind, which checks
 * iv_cancle_rules and then rules_dialog before building the binding.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class DialogComurulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancleRules;

    @NonNull
    public final WebView rulesDialog;

    private DialogComurulesBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCancleRules, @NonNull WebView rulesDialog) {
        this.rootView = rootView;
        this.ivCancleRules = ivCancleRules;
        this.rulesDialog = rulesDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogComurulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComurulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, and attachment is a separate addView
        // that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_comurules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComurulesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cancle_rules;
            ImageView ivCancleRules = ViewBindings.findChildViewById(rootView, id);
            if (ivCancleRules == null) {
                break missingId;
            }

            // Reached only if iv_cancle_rules was found. If both views are absent, the exception
            // names iv_cancle_rules alone.
            id = R.id.rules_dialog;
            WebView rulesDialog = ViewBindings.findChildViewById(rootView, id);
            if (rulesDialog == null) {
                break missingId;
            }

            return new DialogComurulesBinding((LinearLayout) rootView, ivCancleRules, rulesDialog);
        }
        // id still holds whichever of the two lookups broke out, and its resource name goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
