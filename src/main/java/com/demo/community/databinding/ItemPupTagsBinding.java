/*
 * Wraps the item_pup_tags layout, a LinearLayout holding one text view. inflate creates the tree
 * and bind finds that single child, returning the binding or throwing if it is absent.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemPupTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPuptags;

    private ItemPupTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPuptags) {
        this.rootView = rootView;
        this.tvPuptags = tvPuptags;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPupTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPupTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pup_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPupTagsBinding bind(@NonNull View rootView) {
        // With only one required child, the failure is handled inline rather than through a
        // labelled block.
        int id = R.id.tv_puptags;
        TextView tvPuptags = ViewBindings.findChildViewById(rootView, id);
        if (tvPuptags == null) {
            // getResourceName gives the package-qualified name of tv_puptags, so the message
            // points at the layout that lacks it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException here if the layout root is not a LinearLayout.
        return new ItemPupTagsBinding((LinearLayout) rootView, tvPuptags);
    }
}
