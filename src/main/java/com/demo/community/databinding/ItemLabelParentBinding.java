/*
 * Wraps the item_label_parent layout, exposing a text view, add, delete and edit icons, and a
 * content text view as typed fields. The two inflate overloads build the view tree and hand its
 * root to bind, which looks up each required child in a fixed order. bind either returns a binding
 * whose fields are all non-null or throws naming the first child it could not find. The add icon
 * is the only child this layout has beyond the child-label layout's three, plus the iconLabel text
 * view.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemLabelParentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView iconLabel;

    @NonNull
    public final AppCompatImageView iconLabelAdd;

    @NonNull
    public final AppCompatImageView iconLabelDelete;

    @NonNull
    public final AppCompatImageView iconLabelEdit;

    @NonNull
    public final AppCompatTextView labelContent;

    /**
     * Private, so instances come only from bind, which has already checked every argument is
     * non-null.
     */
    private ItemLabelParentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView iconLabel,
                                   @NonNull AppCompatImageView iconLabelAdd,
                                   @NonNull AppCompatImageView iconLabelDelete,
                                   @NonNull AppCompatImageView iconLabelEdit,
                                   @NonNull AppCompatTextView labelContent) {
        this.rootView = rootView;
        this.iconLabel = iconLabel;
        this.iconLabelAdd = iconLabelAdd;
        this.iconLabelDelete = iconLabelDelete;
        this.iconLabelEdit = iconLabelEdit;
        this.labelContent = labelContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater gets parent only to derive layout params; attachment happens below, and
        // requires a non-null parent when attachToParent is true, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_label_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelParentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the view that was
        // absent; with icon_label missing, the later lookups never run and icon_label is reported.
        missingId:
        {
            id = R.id.icon_label;
            AppCompatTextView iconLabel = ViewBindings.findChildViewById(rootView, id);
            if (iconLabel == null) {
                break missingId;
            }

            id = R.id.icon_label_add;
            AppCompatImageView iconLabelAdd = ViewBindings.findChildViewById(rootView, id);
            if (iconLabelAdd == null) {
                break missingId;
            }

            id = R.id.icon_label_delete;
            AppCompatImageView iconLabelDelete = ViewBindings.findChildViewById(rootView, id);
            if (iconLabelDelete == null) {
                break missingId;
            }

            id = R.id.icon_label_edit;
            AppCompatImageView iconLabelEdit = ViewBindings.findChildViewById(rootView, id);
            if (iconLabelEdit == null) {
                break missingId;
            }

            id = R.id.label_content;
            AppCompatTextView labelContent = ViewBindings.findChildViewById(rootView, id);
            if (labelContent == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemLabelParentBinding((ConstraintLayout) rootView, iconLabel, iconLabelAdd,
                    iconLabelDelete, iconLabelEdit, labelContent);
        }
        // Reached only through a break, turning the remembered numeric id into a readable resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
