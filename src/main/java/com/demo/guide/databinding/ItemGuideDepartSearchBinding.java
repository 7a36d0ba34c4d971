/*
 * Binds the item_guide_depart_search layout, whose whole tree is a single TextView: bind does no
 * child lookup and stores that root both as the root and as tvItemsearch.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.guide.R;

public final class ItemGuideDepartSearchBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same object as rootView, since the layout's only view is also its root.
     */
    @NonNull
    public final TextView tvItemsearch;

    private ItemGuideDepartSearchBinding(@NonNull TextView rootView, @NonNull TextView tvItemsearch) {
        this.rootView = rootView;
        this.tvItemsearch = tvItemsearch;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideDepartSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideDepartSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_depart_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideDepartSearchBinding bind(@NonNull View rootView) {
        // Without this guard a null root would pass both casts, because casting null succeeds, and
        // would give a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root view is not a TextView.
        TextView tvItemsearch = (TextView) rootView;

        return new ItemGuideDepartSearchBinding((TextView) rootView, tvItemsearch);
    }
}
