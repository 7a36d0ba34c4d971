/*
 * Wraps the item_label_child layout so callers reach its delete icon, edit icon and text view
 * through typed fields instead of separate findViewById calls. Both inflate overloads end in bind,
 * which resolves every required child and either returns a fully populated binding or throws, so
 * an instance never holds a missing view.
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

public final class ItemLabelChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconLabelDelete;

    @NonNull
    public final AppCompatImageView iconLabelEdit;

    @NonNull
    public final AppCompatTextView labelContent;

    private ItemLabelChildBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView iconLabelDelete,
                                  @NonNull AppCompatImageView iconLabelEdit,
                                  @NonNull AppCompatTextView labelContent) {
        this.rootView = rootView;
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
    public static ItemLabelChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving attachment to the step below; attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_label_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelChildBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // The first lookup that returns null breaks out of this block while id still holds its id,
        // so the error names the first missing view in lookup order, e.g. icon_label_edit when
        // both it and label_content are absent.
        missingId:
        {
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

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemLabelChildBinding((ConstraintLayout) rootView, iconLabelDelete, iconLabelEdit,
                    labelContent);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
